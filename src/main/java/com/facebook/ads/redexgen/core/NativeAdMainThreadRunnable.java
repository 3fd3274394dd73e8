package com.facebook.ads.redexgen.core;

/** The native ad view's work of a timer tick, on the main thread. */
public final class NativeAdMainThreadRunnable implements Runnable {
    public final MainThreadEventRelay source;

    public NativeAdMainThreadRunnable(MainThreadEventRelay source) {
        this.source = source;
    }

    @Override
    public void run() {
        NativeAdView.onMainThread(source.adView);
    }
}
