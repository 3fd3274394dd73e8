package com.facebook.ads.redexgen.X;

/** A subscriber of a video player's completion (BK) events. */
public abstract class BJ {
    public abstract void A03(mO event);
}
