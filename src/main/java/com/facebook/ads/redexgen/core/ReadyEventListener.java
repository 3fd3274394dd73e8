package com.facebook.ads.redexgen.core;

/** Hears the video's completions. */
public abstract class ReadyEventListener extends EventSubscriber {
    protected ReadyEventListener() {
        super(ReadyEvent.class);
    }
}
