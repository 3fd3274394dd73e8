package com.facebook.ads.redexgen.X;

/** Hears the page a full-screen unit shows change. */
public interface vo {
    void A00(int page);
}
