package com.facebook.ads.redexgen.core;

/** An event tracker's subscriber of the progress. */
public abstract class TrackerProgressListener extends EventSubscriber {
    protected TrackerProgressListener() {
        super(ProgressEvent.class);
    }
}
