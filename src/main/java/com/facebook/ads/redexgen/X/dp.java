package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.AdEvents;

/** Events of the full-screen X views; A03 is the event's name that their frame hears. */
public enum dp {
    /** The video played to its end: the ad's reward. */
    A08(AdEvents.REWARDED),
    /** The video could not be played. */
    A09("ad.video_error");

    private final String A00;

    dp(String name) {
        this.A00 = name;
    }

    public String A03() {
        return A00;
    }
}
