package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.AdCacheLoader;

/** The ad's cache key and analytics event (core/AdCacheLoader) under its obfuscated name. */
public class s3 extends AdCacheLoader {
    public s3(String cacheKey, String analyticsEvent) {
        super(cacheKey, analyticsEvent);
    }
}
