/*
 * Ties a subscriber to PlaybackStartEvent; subclasses supply the work done when playback starts.
 */
package com.facebook.ads.redexgen.core;

/** Hears the playback start. */
public abstract class PlaybackStartEventListener extends EventSubscriber {
    protected PlaybackStartEventListener() {
        super(PlaybackStartEvent.class);
    }
}
