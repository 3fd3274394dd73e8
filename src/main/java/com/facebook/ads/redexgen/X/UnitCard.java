package com.facebook.ads.redexgen.X;

/** One ad of a full-screen unit: its place among the others and its configuration. */
public final class UnitCard {
    public final int position;
    public final int total;
    public final FullScreenAdConfig adConfig;

    public UnitCard(int index, int count, FullScreenAdConfig ad) {
        position = index;
        total = count;
        adConfig = ad;
    }
}
