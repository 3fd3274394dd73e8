/*
 * An abstract class with no members, which declares nothing a subclass must provide.
 */
package com.facebook.ads.redexgen.X;

public abstract class EmptyBase {
}
