/*
 * Wraps a SharedPreferences.Editor so that writes can be chained, since each put returns this
 * wrapper. Nothing is stored until apply passes the batch to the underlying editor.
 */
package com.facebook.ads.redexgen.core;

import android.content.SharedPreferences;

/** Writes the library's stored settings; apply stores them. */
public final class PreferenceEditor {
    private final SharedPreferences.Editor editor;

    public PreferenceEditor(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    public PreferenceEditor putString(String key, String value) {
        editor.putString(key, value);
        return this;
    }

    public PreferenceEditor putLong(String key, long value) {
        editor.putLong(key, value);
        return this;
    }

    public void apply() {
        editor.apply();
    }
}
