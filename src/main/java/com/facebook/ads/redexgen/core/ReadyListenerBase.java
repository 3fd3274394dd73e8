package com.facebook.ads.redexgen.core;

/** Hears the playback start. */
public abstract class ReadyListenerBase extends EventSubscriber {
    protected ReadyListenerBase() {
        super(PlaybackStartEvent.class);
    }
}
