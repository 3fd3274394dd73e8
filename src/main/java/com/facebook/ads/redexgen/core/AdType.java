package com.facebook.ads.redexgen.core;

/** The kinds of ad the library shows. */
public enum AdType {
    NATIVE,
    NATIVE_BANNER
}
