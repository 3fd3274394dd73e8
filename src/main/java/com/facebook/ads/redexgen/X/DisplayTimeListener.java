package com.facebook.ads.redexgen.X;

/** What a full-screen unit tells when its time is up. */
public interface DisplayTimeListener {
    /** The ad may close now. */
    void onCloseAllowed();

    /** Whether the time is still being counted (the toolbar's spinner shows). */
    void onCounting(boolean counting);

    /** The countdown of the given ms has ended. */
    void onCountdownEnd(float durationMs);

    /** The ms left. */
    void onTimeLeft(float remainingMs);

    /** The part of the ad's time still to come, 0 to 1. */
    void onTimeProgress(float ratio);

    /** The ad's time is over. */
    void onTimeOver();
}
