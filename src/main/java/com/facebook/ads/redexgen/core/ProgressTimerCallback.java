package com.facebook.ads.redexgen.core;

/** Hears a countdown: each tick with the seconds gone, and its end. */
public interface ProgressTimerCallback {
    default void onTimerTick(float elapsedSeconds) {
    }

    default void onTimerFinished() {
    }
}
