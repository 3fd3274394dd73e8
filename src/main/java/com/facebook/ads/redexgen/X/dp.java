package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.AdEvents;

/** The events a full-screen view sends its frame (core/AdEvents) under their obfuscated names. */
public enum dp {
    A04(AdEvents.CLICKED);

    private final String A00;

    dp(String event) {
        this.A00 = event;
    }

    public String A03() {
        return A00;
    }
}
