package com.facebook.ads.redexgen.core;

/** The keys of the bundles the library hands between its parts. */
public final class BundleKeys {
    public static final String KEY_TYPE = "type";
    public static final String KEY_VALUE = "value";

    private BundleKeys() {
    }
}
