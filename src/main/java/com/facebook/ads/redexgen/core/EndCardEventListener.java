package com.facebook.ads.redexgen.core;

/** Hears that the end card is to show. */
public abstract class EndCardEventListener extends EventSubscriber {
    protected EndCardEventListener() {
        super(EndCardEvent.class);
    }
}
