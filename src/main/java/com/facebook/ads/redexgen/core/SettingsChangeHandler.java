package com.facebook.ads.redexgen.core;

/** Hears that a system setting changed (SettingsObserver). */
public interface SettingsChangeHandler {
    void onSettingsChanged();
}
