package com.facebook.ads.redexgen.X;

/** Hears a timer (StepTimer): each step with the ms gone (onTimerStep), then its end (onTimerEnd). */
public interface TimerListener {
    void onTimerEnd();

    default void onTimerStep(float elapsedMs) {
    }
}
