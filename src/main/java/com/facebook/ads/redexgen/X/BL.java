package com.facebook.ads.redexgen.X;

/** A subscriber of a video player's ready (_5X) events. */
public abstract class BL {
    public abstract void A03(mO event);
}
