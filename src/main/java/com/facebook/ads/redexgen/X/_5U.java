package com.facebook.ads.redexgen.X;

/** A video's position in ms, taken when a stall check is posted. */
public final class _5U {
    private final int A00;

    public _5U(int positionMs) {
        this.A00 = positionMs;
    }

    public int A00() {
        return A00;
    }
}
