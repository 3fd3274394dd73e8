package com.facebook.ads.redexgen.X;

/** Hears the page a full-screen unit shows change. */
public interface UnitPageListener {
    void onPageChanged(int page);
}
