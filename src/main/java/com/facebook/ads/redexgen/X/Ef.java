package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.AdView;
import com.facebook.ads.redexgen.core.AnalyticsEvent;
import java.util.Collections;

/** A full-screen ad's call-to-action button (an AdView). */
public class Ef extends AdView {
    private final nO A00;

    public Ef(Hc hc, nO events) {
        super(hc);
        this.A00 = events;
    }

    /** The CTA is dismissed for the given reason: the ad's events hear it. */
    public void A0E(String reason) {
        A00.A04(AnalyticsEvent.CLOSE, Collections.singletonMap("reason", reason));
    }
}
