/*
 * Adds nothing to NamedKey; the name goes straight to its constructor.
 */
package com.facebook.ads.redexgen.X;

public class _80 extends NamedKey {
    public _80(String name) {
        super(name);
    }
}
