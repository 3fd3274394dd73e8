/*
 * Adds nothing to NamedKey; the name goes straight to its constructor.
 */
package com.facebook.ads.redexgen.X;

public class _81 extends NamedKey {
    public _81(String name) {
        super(name);
    }
}
