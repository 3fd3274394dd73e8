package com.facebook.ads.redexgen.core;

/** The span a non-blocking cache read or write got. */
public final class CacheSpanHolder {
    public final CacheSpan span;

    public CacheSpanHolder(CacheSpan span) {
        this.span = span;
    }
}
