package com.facebook.ads.redexgen.X;

/** One ad of a full-screen unit: its place among the others and its configuration. */
public final class oC {
    public final int A00;
    public final int A01;
    public final Ks A02;

    public oC(int index, int count, Ks ad) {
        A00 = index;
        A01 = count;
        A02 = ad;
    }
}
