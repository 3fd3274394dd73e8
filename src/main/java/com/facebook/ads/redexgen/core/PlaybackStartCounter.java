package com.facebook.ads.redexgen.core;

/** Counts each start of the video as an event of its tracker. */
public final class PlaybackStartCounter extends TrackerStartListener {
    public final EventTracker tracker;

    public PlaybackStartCounter(EventTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onEvent(BaseEvent event) {
        EventTracker.nextEventIndex(tracker);
    }
}
