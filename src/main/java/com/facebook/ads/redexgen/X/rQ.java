package com.facebook.ads.redexgen.X;

/** Ends the video on the main thread: its owner's progress shows it complete. */
public final class rQ implements Runnable {
    public final _6y A00;

    public rQ(_6y listener) {
        this.A00 = listener;
    }

    @Override
    public final void run() {
        this.A00.A00.A0E();
    }
}
