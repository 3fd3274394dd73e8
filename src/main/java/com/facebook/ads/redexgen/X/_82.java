package com.facebook.ads.redexgen.X;

public class _82 extends _7z {
    public _82(String name) {
        super(name);
    }
}
