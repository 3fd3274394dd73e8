package com.facebook.ads.redexgen.core;

/** Where a loaded ad is cached, and the event its impression sends. */
public class AdCacheLoader {
    private final String cacheKey;
    private final String analyticsEvent;

    public AdCacheLoader(String cacheKey, String analyticsEvent) {
        this.cacheKey = cacheKey;
        this.analyticsEvent = analyticsEvent;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public String getAnalyticsEvent() {
        return analyticsEvent;
    }
}
