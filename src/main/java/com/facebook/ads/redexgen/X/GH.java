package com.facebook.ads.redexgen.X;

/** Tells the app's listener of the ad's impression. */
public final class GH implements Runnable {
    public final _78 A00;

    public GH(_78 listener) {
        this.A00 = listener;
    }

    @Override
    public final void run() {
        this.A00.A01.onLoggingImpression(this.A00.A00);
    }
}
