package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.AdEvents;

/** The events a full-screen view sends its frame (core/AdEvents) under their obfuscated names. */
public enum dp {
    A04(AdEvents.CLICKED),
    /** The video played to its end: the ad's reward. */
    A08(AdEvents.REWARDED),
    /** The video could not be played. */
    A09("ad.video_error");

    private final String A00;

    dp(String event) {
        this.A00 = event;
    }

    public String A03() {
        return A00;
    }
}
