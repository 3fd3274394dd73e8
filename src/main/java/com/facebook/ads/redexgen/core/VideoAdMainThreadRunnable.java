package com.facebook.ads.redexgen.core;

/** The video ad view's work of a timer tick, on the main thread. */
public final class VideoAdMainThreadRunnable implements Runnable {
    public final MainThreadEventPoster source;

    public VideoAdMainThreadRunnable(MainThreadEventPoster source) {
        this.source = source;
    }

    @Override
    public void run() {
        VideoAdView.onMainThread(source.adView);
    }
}
