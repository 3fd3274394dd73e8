package com.facebook.ads.redexgen.core;

/** Where an ad's session is. */
public enum AdState {
    SHOWN,
    VIEWED,
    CLOSED,
    FAILED
}
