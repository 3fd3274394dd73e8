package com.facebook.ads.internal.api;

/** The library build's settings: this is a release build. */
public final class BuildConfigApi {
    private static final boolean DEBUG = false;

    private BuildConfigApi() {
    }

    public static boolean isDebug() {
        return DEBUG;
    }
}
