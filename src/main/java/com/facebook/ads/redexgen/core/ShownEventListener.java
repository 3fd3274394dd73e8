package com.facebook.ads.redexgen.core;

/** Hears that the end card is to show. */
public abstract class ShownEventListener extends EventSubscriber {
    protected ShownEventListener() {
        super(AdShownEvent.class);
    }
}
