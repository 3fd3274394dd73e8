package com.facebook.ads.redexgen.core;

/** What an ad view did with an action asked of it. */
public enum ActionResult {
    NOT_HANDLED,
    HANDLED,
    DEFERRED
}
