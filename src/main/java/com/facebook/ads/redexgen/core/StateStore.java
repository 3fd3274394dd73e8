package com.facebook.ads.redexgen.core;

import android.content.Context;

/** Keeps, by key, when an ad's state was last saved. */
public final class StateStore {
    private StateStore() {
    }

    public static void save(String key, Context context) {
        if (key != null) {
            context.getSharedPreferences("ad_states", 0).edit().putLong(key, System.currentTimeMillis()).apply();
        }
    }
}
