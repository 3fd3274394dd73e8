package com.facebook.ads.redexgen.X;

/** An event of a video player that its subscribers (BL, BF, BJ) hear. */
public abstract class mO {
}
