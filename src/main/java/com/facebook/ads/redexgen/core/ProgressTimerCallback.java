package com.facebook.ads.redexgen.core;

/** Hears a countdown: each tick with the seconds gone, and its end. */
public interface ProgressTimerCallback {
    void onTimerTick(float elapsedSeconds);

    void onTimerFinished();
}
