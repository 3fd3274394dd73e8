/*
 * Ties a subscriber to PauseEvent; subclasses supply what each pause does.
 */
package com.facebook.ads.redexgen.core;

/** Hears the pauses. */
public abstract class PauseEventListener extends EventSubscriber {
    protected PauseEventListener() {
        super(PauseEvent.class);
    }
}
