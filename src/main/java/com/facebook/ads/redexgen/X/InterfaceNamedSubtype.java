/*
 * A narrower InterfaceNamed that InterfaceNamer names through nameOfSubtype.
 */
package com.facebook.ads.redexgen.X;

public interface InterfaceNamedSubtype extends InterfaceNamed {
}
