package com.facebook.ads.redexgen.core;

/** The video ad view's work of a timer tick, on the main thread. */
public final class MainThreadRunnable implements Runnable {
    public final MainThreadEventPoster source;

    public MainThreadRunnable(MainThreadEventPoster source) {
        this.source = source;
    }

    @Override
    public void run() {
        VideoAdView.onMainThread(source.controller);
    }
}
