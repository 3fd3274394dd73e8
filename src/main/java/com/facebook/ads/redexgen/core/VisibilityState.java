package com.facebook.ads.redexgen.core;

/** Where a tracked view model stands: from its first state to done. */
public enum VisibilityState {
    INITIAL,
    VISIBLE,
    INVISIBLE,
    COMPLETED
}
