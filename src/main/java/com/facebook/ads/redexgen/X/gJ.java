package com.facebook.ads.redexgen.X;

/** Sets up a media context (Hb) for an item opened in it; Hb holds no state here, so there is nothing to set. */
public final class gJ {
    public static void A01(Hb hb) {
    }
}
