package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.EventLogger;

/** The event log of an Hc as the X code calls it. */
public class Mw {
    private final EventLogger A00;

    public Mw(EventLogger logger) {
        this.A00 = logger;
    }

    /** The ad's page says it has loaded. */
    public void A6d() {
        A00.record("page loaded");
    }

    /** A message of the ad's page. */
    public void A6p(String message) {
        A00.record("page message " + message);
    }

    public void ABx(int code, String message) {
        A00.logAdError(-1, code, message);
    }

    public void AEc() {
        A00.render();
    }

    /** The video ad was clicked. */
    public void A43() {
        A00.record("video clicked");
    }

    /** A problem with the ad's video (a stall, a start that doesn't come). */
    public void AHb(String event) {
        A00.record("video " + event);
    }

    /** The media ad's volume was toggled. */
    public void A4C() {
        A00.record("volume toggled");
    }
}
