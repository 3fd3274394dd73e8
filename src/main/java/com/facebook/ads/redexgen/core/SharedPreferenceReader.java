/*
 * Adapts a SharedPreferences instance to the PreferenceReader interface. Reads go straight to it
 * with the caller's default. edit wraps a new editor in a PreferenceEditor, so writes are stored
 * only when that editor's apply runs.
 */
package com.facebook.ads.redexgen.core;

import android.content.SharedPreferences;

/** Reads the library's stored settings. */
public final class SharedPreferenceReader implements PreferenceReader {
    private final SharedPreferences preferences;

    public SharedPreferenceReader(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public PreferenceEditor edit() {
        return new PreferenceEditor(preferences.edit());
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }
}
