package com.facebook.ads.redexgen.core;

/** The kinds of ad the library shows, and the places of its ad views. */
public enum AdType {
    NATIVE,
    NATIVE_BANNER,
    BOTTOM_BAR,
    CAROUSEL
}
