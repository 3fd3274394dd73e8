package com.facebook.ads.redexgen.X;

/** The icons drawn by IconDrawer. */
public enum IconKind {
    NAV_CROSS,
    OTHER_SKIP
}
