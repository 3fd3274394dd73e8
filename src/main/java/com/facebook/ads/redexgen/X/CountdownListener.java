package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.ProgressTimerCallback;

/** Hears a countdown (core/ProgressTimerCallback): its end (onCountdownEnd) and each tick (onCountdownTick). */
public interface CountdownListener extends ProgressTimerCallback {
    void onCountdownEnd();

    void onCountdownTick();

    @Override
    default void onTimerFinished() {
        onCountdownEnd();
    }

    @Override
    default void onTimerTick(float elapsedSeconds) {
        onCountdownTick();
    }
}
