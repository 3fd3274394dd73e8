/*
 * Reads long and string preferences with defaults and opens a PreferenceEditor.
 */
package com.facebook.ads.redexgen.core;

public interface PreferenceReader {
    PreferenceEditor edit();
    long getLong(String key, long defaultValue);
    String getString(String key, String defaultValue);
}
