package com.facebook.ads.redexgen.X;

/** What a full-screen unit tells when its time is up. */
public interface r8 {
    /** The ad may close now. */
    void AHU();

    /** Whether the time is still being counted (the toolbar's spinner shows). */
    void AH4(boolean counting);

    /** The countdown of the given ms has ended. */
    void AEd(float durationMs);

    /** The ms left. */
    void AEz(float remainingMs);

    /** The part of the ad's time still to come, 0 to 1. */
    void ALy(float ratio);

    /** The ad's time is over. */
    void AE6();
}
