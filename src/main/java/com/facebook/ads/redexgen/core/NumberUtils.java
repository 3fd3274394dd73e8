package com.facebook.ads.redexgen.core;

public final class NumberUtils {
    /** Hash of a long from both of its halves. */
    public static int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }
}
