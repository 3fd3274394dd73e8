package com.facebook.ads.redexgen.X;

/** Where a credit line is shown: over a card overlay (A02) or on a full-screen unit (A03). */
public enum CreditPlace {
    A02(12),
    A03(14);

    public final int textSizeSp;

    CreditPlace(int textSize) {
        this.textSizeSp = textSize;
    }
}
