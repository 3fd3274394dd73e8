package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.AdViewImpressionTask;

/** A full-screen X view's impression, once the view is viewable: core/AdViewImpressionTask's. */
public final class Dn extends bp {
    private final AdViewImpressionTask A00;

    public Dn(Dm view) {
        this.A00 = new AdViewImpressionTask(view);
    }

    @Override
    public void run() {
        A00.run();
    }
}
