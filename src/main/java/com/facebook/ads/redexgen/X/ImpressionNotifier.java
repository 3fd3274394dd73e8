package com.facebook.ads.redexgen.X;

/** Tells the app's listener of the ad's impression. */
public final class ImpressionNotifier implements Runnable {
    public final NativeAdListenerAdapter listener;

    public ImpressionNotifier(NativeAdListenerAdapter listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.listener.onLoggingImpression(this.listener.ad);
    }
}
