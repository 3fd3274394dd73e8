package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.TypedKey;

/** A named key of core/TypedKey; _80 to _84 are its other kinds. */
public class NamedKey implements TypedKey<Object> {
    private final String name;

    public NamedKey(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
