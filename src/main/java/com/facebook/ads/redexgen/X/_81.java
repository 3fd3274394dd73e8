package com.facebook.ads.redexgen.X;

public class _81 extends _7z {
    public _81(String name) {
        super(name);
    }
}
