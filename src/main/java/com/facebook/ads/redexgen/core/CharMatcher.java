package com.facebook.ads.redexgen.core;

/** Tells whether a character belongs to a set of characters. */
public abstract class CharMatcher {
    public abstract boolean matches(char c);
}
