package com.facebook.ads.redexgen.core;

/** A presenter's subscriber of the pauses. */
public abstract class PauseEventSubscriber extends AdEventSubscriber {
    protected PauseEventSubscriber() {
        super(PauseEvent.class);
    }
}
