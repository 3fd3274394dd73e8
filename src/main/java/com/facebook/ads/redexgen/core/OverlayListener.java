package com.facebook.ads.redexgen.core;

/** Hears a full-screen ad's events: its poster loaded, and the host's back press. */
public interface OverlayListener extends ImageLoadCallback {
    /** Returns whether the back press was handled. */
    default boolean onBackPressed() {
        return false;
    }
}
