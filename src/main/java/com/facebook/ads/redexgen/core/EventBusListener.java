package com.facebook.ads.redexgen.core;

/** An event tracker's subscriber of the progress. */
public abstract class EventBusListener extends EventSubscriber {
    protected EventBusListener() {
        super(ProgressEvent.class);
    }
}
