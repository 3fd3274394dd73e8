/*
 * Adds nothing to NamedKey; the name goes straight to its constructor.
 */
package com.facebook.ads.redexgen.X;

public class _82 extends NamedKey {
    public _82(String name) {
        super(name);
    }
}
