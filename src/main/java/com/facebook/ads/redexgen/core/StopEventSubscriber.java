package com.facebook.ads.redexgen.core;

/** A presenter's subscriber of the stops. */
public abstract class StopEventSubscriber extends AdEventSubscriber {
    protected StopEventSubscriber() {
        super(StopEvent.class);
    }
}
