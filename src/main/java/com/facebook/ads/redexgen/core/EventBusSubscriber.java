package com.facebook.ads.redexgen.core;

/** An event tracker's subscriber of the playback start. */
public abstract class EventBusSubscriber extends EventSubscriber {
    protected EventBusSubscriber() {
        super(PlaybackStartEvent.class);
    }
}
