package com.facebook.ads.redexgen.core;

/** An event tracker's subscriber of the playback start. */
public abstract class TrackerStartListener extends EventSubscriber {
    protected TrackerStartListener() {
        super(PlaybackStartEvent.class);
    }
}
