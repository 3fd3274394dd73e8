package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.AdEvents;

/** The events a full-screen view sends its frame (core/AdEvents) under their obfuscated names. */
public enum FrameEvent {
    A04(AdEvents.CLICKED),
    /** The video played to its end: the ad's reward. */
    A08(AdEvents.REWARDED),
    /** The video could not be played. */
    A09("ad.video_error");

    private final String eventName;

    FrameEvent(String event) {
        this.eventName = event;
    }

    public String getEventName() {
        return eventName;
    }
}
