package com.facebook.ads.redexgen.core;

import android.content.SharedPreferences;

/** Reads the library's stored settings. */
public final class SharedPreferenceReader {
    private final SharedPreferences preferences;

    public SharedPreferenceReader(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }
}
