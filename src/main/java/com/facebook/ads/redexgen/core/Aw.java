package com.facebook.ads.redexgen.core;

/** Hands an audio focus change to the media ad on the main thread. */
public final class Aw implements Runnable {
    private final do_ A00;
    private final int A01;

    public Aw(do_ listener, int focusChange) {
        this.A00 = listener;
        this.A01 = focusChange;
    }

    @Override
    public final void run() {
        A00.A00.A0D(A01);
    }
}
