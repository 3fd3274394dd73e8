package com.facebook.ads.redexgen.core;

/** Options of a cache read or write. */
public final class CacheRequestOptions {
}
