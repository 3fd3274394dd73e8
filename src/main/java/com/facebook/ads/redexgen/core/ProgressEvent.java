package com.facebook.ads.redexgen.core;

/** The video's progress while it plays; the presenter hears it as a PlaybackEvent. */
public final class ProgressEvent extends PlaybackEvent {
    public ProgressEvent(int position, int duration) {
        super(position, duration);
    }
}
