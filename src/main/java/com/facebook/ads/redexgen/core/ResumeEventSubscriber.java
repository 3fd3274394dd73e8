package com.facebook.ads.redexgen.core;

/** A presenter's subscriber of the resumes. */
public abstract class ResumeEventSubscriber extends AdEventSubscriber {
    protected ResumeEventSubscriber() {
        super(ResumeEvent.class);
    }
}
