package com.facebook.ads.redexgen.core;

/** A result that may hold a value. */
public final class Result {
    private final Object value;

    public Result(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
