package com.facebook.ads.redexgen.core;

/** A presenter's subscriber of the playback position. */
public abstract class PlaybackEventSubscriber extends AdEventSubscriber {
    protected PlaybackEventSubscriber() {
        super(PlaybackEvent.class);
    }
}
