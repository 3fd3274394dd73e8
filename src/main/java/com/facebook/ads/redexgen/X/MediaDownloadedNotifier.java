package com.facebook.ads.redexgen.X;

/** Tells the app's listener the ad's media is downloaded. */
public final class MediaDownloadedNotifier implements Runnable {
    public final NativeAdListenerAdapter adapter;

    public MediaDownloadedNotifier(NativeAdListenerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        this.adapter.listener.onMediaDownloaded(this.adapter.ad);
    }
}
