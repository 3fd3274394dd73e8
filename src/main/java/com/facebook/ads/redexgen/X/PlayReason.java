package com.facebook.ads.redexgen.X;

/** Why a video player starts playing (the reason its play is given). */
public enum PlayReason {
    /** On its own, once the video is ready. */
    A03,
    /** A click on the video. */
    A05
}
