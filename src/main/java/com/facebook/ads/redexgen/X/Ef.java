package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.AdConfig;
import com.facebook.ads.redexgen.core.AdInteractionHandler;
import com.facebook.ads.redexgen.core.AnalyticsEvent;
import java.util.Collections;

/** A full-screen ad's call-to-action button (core/AdInteractionHandler). */
public class Ef extends AdInteractionHandler {
    private final nO A00;

    public Ef(Hc hc, nO events) {
        super(hc, null);
        this.A00 = events;
    }

    /** The text of the ad's call to action. */
    public static String A05(Ks adConfig) {
        return adConfig.getCallToAction();
    }

    public void A0D() {
        applyStyle();
    }

    /** The CTA is dismissed for the given reason: the ad's events hear it. */
    public void A0E(String reason) {
        A00.A04(AnalyticsEvent.CLOSE, Collections.singletonMap("reason", reason));
    }

    public void A0F() {
        reset();
    }

    public void A0G(AdConfig.VisualConfig style) {
        setAdConfig(style.getPrimaryColor());
    }
}
