package com.facebook.ads.redexgen.X;

/** A video's position in ms, taken when a stall check is posted. */
public final class PositionSnapshot {
    private final int positionMs;

    public PositionSnapshot(int positionMs) {
        this.positionMs = positionMs;
    }

    public int getPositionMs() {
        return positionMs;
    }
}
