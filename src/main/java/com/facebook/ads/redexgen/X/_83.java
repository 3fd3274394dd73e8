package com.facebook.ads.redexgen.X;

public class _83 extends _7z {
    public _83(String name) {
        super(name);
    }
}
