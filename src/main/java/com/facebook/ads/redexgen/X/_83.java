/*
 * Adds nothing to NamedKey; the name goes straight to its constructor.
 */
package com.facebook.ads.redexgen.X;

public class _83 extends NamedKey {
    public _83(String name) {
        super(name);
    }
}
