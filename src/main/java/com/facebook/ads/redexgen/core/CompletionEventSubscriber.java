package com.facebook.ads.redexgen.core;

/** A presenter's subscriber of the completions. */
public abstract class CompletionEventSubscriber extends AdEventSubscriber {
    protected CompletionEventSubscriber() {
        super(CompletionEvent.class);
    }
}
