/*
 * Registers each subclass with the EventSubscriber base under the ProgressEvent class.
 */
package com.facebook.ads.redexgen.core;

/** Hears the progress. */
public abstract class ProgressEventListener extends EventSubscriber {
    protected ProgressEventListener() {
        super(ProgressEvent.class);
    }
}
