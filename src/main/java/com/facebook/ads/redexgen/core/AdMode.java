package com.facebook.ads.redexgen.core;

/** Whether an ad shows as the app's primary ad or a secondary one. */
public enum AdMode {
    PRIMARY,
    SECONDARY
}
