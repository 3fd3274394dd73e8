package com.facebook.ads.redexgen.core;

/** Build settings of the library. */
public final class BuildConfig {
    public static final boolean DEBUG = false;

    private BuildConfig() {
    }
}
