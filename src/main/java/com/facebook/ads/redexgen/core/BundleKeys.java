package com.facebook.ads.redexgen.core;

import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The keys of the bundles the library hands between its parts. */
public final class BundleKeys {
    public static final String KEY_TYPE = "type";
    public static final String KEY_VALUE = "value";

    private static final Map<String, Bundle> BUNDLES = new ConcurrentHashMap<>();

    private BundleKeys() {
    }

    /** Keeps a bundle under its key for the part that asks for it. */
    public static void put(String key, Bundle bundle) {
        if (key != null) {
            BUNDLES.put(key, bundle);
        }
    }
}
