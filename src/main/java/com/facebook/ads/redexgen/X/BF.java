package com.facebook.ads.redexgen.X;

/** A subscriber of a video player's pause (_5V) events. */
public abstract class BF {
    public abstract void A03(mO event);
}
