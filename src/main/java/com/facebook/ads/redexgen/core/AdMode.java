package com.facebook.ads.redexgen.core;

/** Whether an ad view shows an ad in its first or its second form. */
public enum AdMode {
    PRIMARY,
    SECONDARY
}
