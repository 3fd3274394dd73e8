package com.facebook.ads.redexgen.core;

/** Hears the pauses. */
public abstract class NoOpListenerBase extends EventSubscriber {
    protected NoOpListenerBase() {
        super(PauseEvent.class);
    }
}
