package com.facebook.ads.redexgen.X;

/** The icons drawn by qo. */
public enum qn {
    NAV_CROSS,
    OTHER_SKIP
}
