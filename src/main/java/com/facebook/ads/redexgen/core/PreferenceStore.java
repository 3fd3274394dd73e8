package com.facebook.ads.redexgen.core;

import android.content.Context;

/** The library's stored settings. */
public final class PreferenceStore {
    private final SharedPreferenceReader reader;

    public PreferenceStore(SharedPreferenceReader reader) {
        this.reader = reader;
    }

    public PreferenceReader getReader() {
        return reader;
    }

    /** Whether the library hands ad events to its dispatcher; the default when nothing is stored. */
    public boolean isEnabled(Context context, boolean defaultValue) {
        return reader.getBoolean("dispatch_events", defaultValue);
    }
}
