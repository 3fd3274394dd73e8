package com.facebook.ads.redexgen.X;

/** Tells the app's listener the ad is loaded. */
public final class AdLoadedNotifier implements Runnable {
    public final NativeAdListenerAdapter adapter;

    public AdLoadedNotifier(NativeAdListenerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        this.adapter.listener.onAdLoaded(this.adapter.ad);
    }
}
