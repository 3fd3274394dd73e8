package com.facebook.ads.redexgen.core;

/** A presenter's subscriber of the completions. */
public abstract class ReadyEventSubscriber extends AdEventSubscriber {
    protected ReadyEventSubscriber() {
        super(ReadyEvent.class);
    }
}
