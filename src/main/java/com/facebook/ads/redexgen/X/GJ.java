package com.facebook.ads.redexgen.X;

/** Tells the app's listener the ad is loaded. */
public final class GJ implements Runnable {
    public final _78 A00;

    public GJ(_78 listener) {
        this.A00 = listener;
    }

    @Override
    public final void run() {
        this.A00.A01.onAdLoaded(this.A00.A00);
    }
}
