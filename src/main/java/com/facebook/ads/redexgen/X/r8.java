package com.facebook.ads.redexgen.X;

/** What a full-screen unit tells when its time is up. */
public interface r8 {
    /** The ad may close now. */
    void AHU();

    /** Whether the time is still being counted (the toolbar's spinner shows). */
    void AH4(boolean counting);
}
