package com.facebook.ads.redexgen.X;

public class _84 extends _7z {
    public _84(String name) {
        super(name);
    }
}
