package com.facebook.ads.redexgen.X;

/** Tells the app's listener of the ad's error. */
public final class GL implements Runnable {
    public final _78 A00;
    public final nt A01;

    public GL(_78 listener, nt error) {
        this.A00 = listener;
        this.A01 = error;
    }

    @Override
    public final void run() {
        this.A00.A01.onError(this.A00.A00, this.A01.A00);
    }
}
