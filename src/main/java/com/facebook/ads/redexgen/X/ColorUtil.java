package com.facebook.ads.redexgen.X;

/** Colour helpers. */
public final class ColorUtil {
    /** The colour with the given alpha (0-255). */
    public static int withAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
