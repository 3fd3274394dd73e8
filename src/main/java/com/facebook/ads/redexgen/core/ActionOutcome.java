package com.facebook.ads.redexgen.core;

/** What came of an action asked of a card. */
public enum ActionOutcome {
    NONE,
    CANCELLED,
    HANDLED
}
