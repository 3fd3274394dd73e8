package com.facebook.ads.redexgen.X;

/** A full-screen X view's impression: logged once the view is viewable. */
public final class Dn extends bp {
    private final Dm A00;

    public Dn(Dm view) {
        this.A00 = view;
    }

    @Override
    public void run() {
        A00.A0A.logAdImpression(A00.A08.A37(), new ti().A05(A00.A0F).A04(A00.A0C).A07());
    }
}
