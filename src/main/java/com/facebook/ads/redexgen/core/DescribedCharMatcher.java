/*
 * Character matcher whose toString returns a fixed description, set once at construction and
 * checked to be non-null.
 */
package com.facebook.ads.redexgen.core;

public abstract class DescribedCharMatcher extends CharMatcher {
    public final String description;

    public DescribedCharMatcher(String description) {
        this.description = Preconditions.checkNotNull(description);
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
