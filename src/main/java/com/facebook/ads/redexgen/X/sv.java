package com.facebook.ads.redexgen.X;

/** Where a credit line is shown: over a card overlay (A02) or on a full-screen unit (A03). */
public enum sv {
    A02(12),
    A03(14);

    public final int A00;

    sv(int textSize) {
        this.A00 = textSize;
    }
}
