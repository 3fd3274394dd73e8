package com.facebook.ads.redexgen.X;

/** Lets go of what a full-screen X view holds (its viewability checker) when the view goes. */
public final class ps {
    private final Dm A00;

    private ps(Dm view) {
        this.A00 = view;
    }

    public static ps A00(Hc adContext, Ks adConfig, Dm view) {
        return new ps(view);
    }

    public void A03() {
        A00.A0F.release();
    }
}
