package com.facebook.ads.redexgen.core;

/** Hears an ad's playback; each listener overrides what it hears. */
public abstract class PlaybackListener {
    public void onTimeChanged() {
    }
}
