package com.facebook.ads.redexgen.core;

/** Events the library logs about ads. */
public enum AnalyticsEvent {
    AD_LOADED,
    CAROUSEL_ITEM_SELECTED
}
