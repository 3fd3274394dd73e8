package com.facebook.ads.redexgen.core;

/** A cache operation that failed. */
public class CacheException extends Exception {
    public CacheException(String message) {
        super(message);
    }
}
