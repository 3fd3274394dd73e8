/*
 * Binds this subscriber to CompletionEvent, the type an EventBus matches published events against.
 */
package com.facebook.ads.redexgen.core;

/** Hears the video's completions. */
public abstract class CompletionEventListener extends EventSubscriber {
    protected CompletionEventListener() {
        super(CompletionEvent.class);
    }
}
