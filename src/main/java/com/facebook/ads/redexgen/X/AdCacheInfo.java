package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.AdCacheLoader;

/** The ad's cache key and analytics event (core/AdCacheLoader) under its obfuscated name. */
public class AdCacheInfo extends AdCacheLoader {
    public AdCacheInfo(String cacheKey, String analyticsEvent) {
        super(cacheKey, analyticsEvent);
    }
}
