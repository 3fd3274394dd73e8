package com.facebook.ads.redexgen.core;

/** A library context that carries the controller of the ad shown in it. */
public class AdControllerContext extends AdContext {
    public final AdController adController;

    public AdControllerContext(AdContext base, AdController adController) {
        super(base);
        this.adController = adController;
    }
}
