package com.facebook.ads.redexgen.core;

/** How an app-open ad shows: the default full screen or the app-open card, with its backdrop colour. */
public enum AppOpenAdVariant {
    DEFAULT(null),
    APP_OPEN(0xCC000000);

    public final Integer backgroundColor;

    AppOpenAdVariant(Integer backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
