package com.facebook.ads.redexgen.X;

/** Tells the app's listener of the ad's click. */
public final class ClickNotifier implements Runnable {
    public final NativeAdListenerAdapter listener;

    public ClickNotifier(NativeAdListenerAdapter listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.listener.onAdClicked(this.listener.ad);
    }
}
