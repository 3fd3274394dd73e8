package com.facebook.ads.redexgen.X;

/** Colour helpers. */
public final class gx {
    /** The colour with the given alpha (0-255). */
    public static int A02(int color, int alpha) {
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
