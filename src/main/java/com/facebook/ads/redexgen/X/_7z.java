package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.dm;

/** A named key of core/dm; _80 to _84 are its other kinds. */
public class _7z implements dm<Object> {
    private final String A00;

    public _7z(String name) {
        this.A00 = name;
    }

    @Override
    public String getName() {
        return A00;
    }
}
