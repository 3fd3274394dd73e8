package com.facebook.ads.redexgen.core;

/** A library context that carries the controller of the ad shown in it. */
public class AdContext2 extends AdContext {
    public final AdController adController;

    public AdContext2(AdContext base, AdController adController) {
        super(base);
        this.adController = adController;
    }
}
