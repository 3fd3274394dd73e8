package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.ProgressTimerCallback;

/** Hears a countdown (core/ProgressTimerCallback): its end (AH5) and each tick (AHG). */
public interface qj extends ProgressTimerCallback {
    void AH5();

    void AHG();

    @Override
    default void onTimerFinished() {
        AH5();
    }

    @Override
    default void onTimerTick(float elapsedSeconds) {
        AHG();
    }
}
