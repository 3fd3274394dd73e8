package com.facebook.ads.redexgen.core;

public final class CharFormatter {
    /** The character as a Unicode escape, e.g. 'a' gives \u0061. */
    public static String format(char c) {
        return String.format("\\u%04x", (int) c);
    }
}
