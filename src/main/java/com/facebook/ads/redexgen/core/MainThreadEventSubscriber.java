package com.facebook.ads.redexgen.core;

/** A presenter's subscriber of the main-thread event. */
public abstract class MainThreadEventSubscriber extends AdEventSubscriber {
    protected MainThreadEventSubscriber() {
        super(MainThreadEvent.class);
    }
}
