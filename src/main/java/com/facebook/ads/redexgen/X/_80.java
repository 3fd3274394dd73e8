package com.facebook.ads.redexgen.X;

public class _80 extends _7z {
    public _80(String name) {
        super(name);
    }
}
