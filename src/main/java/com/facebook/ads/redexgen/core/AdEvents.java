package com.facebook.ads.redexgen.core;

/** The events a full-screen ad sends its host. */
public class AdEvents {
    public static final String CLICKED = "ad.clicked";
    public static final String CLOSED = "ad.closed";
    public static final String DISPLAYED = "ad.displayed";
    public static final String IMPRESSION = "ad.impression";
    public static final String REWARDED = "ad.rewarded";

    public String getCloseEvent() {
        return CLOSED;
    }

    public String getViewEvent() {
        return DISPLAYED;
    }

    /** Sent once the impression is logged. */
    public String getImpressionEvent() {
        return IMPRESSION;
    }

    public String getRewardEvent() {
        return null;
    }
}
