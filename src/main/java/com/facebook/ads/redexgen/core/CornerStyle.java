package com.facebook.ads.redexgen.core;

/** The corners of an ad's icon. */
public enum CornerStyle {
    ROUNDED,
    CIRCLE
}
