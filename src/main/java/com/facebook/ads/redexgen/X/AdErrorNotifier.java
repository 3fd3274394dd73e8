/*
 * A Runnable that, when run, hands the adapter's ad and the AdError inside the event to the
 * listener the adapter holds, through onError.
 */
package com.facebook.ads.redexgen.X;

/** Tells the app's listener of the ad's error. */
public final class AdErrorNotifier implements Runnable {
    public final NativeAdListenerAdapter adapter;
    public final AdErrorEvent error;

    public AdErrorNotifier(NativeAdListenerAdapter adapter, AdErrorEvent error) {
        this.adapter = adapter;
        this.error = error;
    }

    @Override
    public final void run() {
        this.adapter.listener.onError(this.adapter.ad, this.error.error);
    }
}
