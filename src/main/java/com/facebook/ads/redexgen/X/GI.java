package com.facebook.ads.redexgen.X;

/** Tells the app's listener of the ad's click. */
public final class GI implements Runnable {
    public final _78 A00;

    public GI(_78 listener) {
        this.A00 = listener;
    }

    @Override
    public final void run() {
        this.A00.A01.onAdClicked(this.A00.A00);
    }
}
