package com.facebook.ads.redexgen.X;

/** Tells the app's listener the ad's media is downloaded. */
public final class GK implements Runnable {
    public final _78 A00;

    public GK(_78 listener) {
        this.A00 = listener;
    }

    @Override
    public final void run() {
        this.A00.A01.onMediaDownloaded(this.A00.A00);
    }
}
