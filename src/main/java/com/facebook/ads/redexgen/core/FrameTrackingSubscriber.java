package com.facebook.ads.redexgen.core;

/** Counts each start of the video as an event of its tracker. */
public final class FrameTrackingSubscriber extends EventBusSubscriber {
    public final EventTracker tracker;

    public FrameTrackingSubscriber(EventTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onEvent(BaseEvent event) {
        EventTracker.nextEventIndex(tracker);
    }
}
