/*
 * Adds nothing to NamedKey; the name goes straight to its constructor.
 */
package com.facebook.ads.redexgen.X;

public class _84 extends NamedKey {
    public _84(String name) {
        super(name);
    }
}
