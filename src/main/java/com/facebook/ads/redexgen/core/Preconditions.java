/*
 * Returns the given reference unchanged, and throws a NullPointerException with no message when it
 * is null.
 */
package com.facebook.ads.redexgen.core;

public final class Preconditions {
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
