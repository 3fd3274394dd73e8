/*
 * One shared map from cache key to ad id; getInstance ignores its context.
 */
package com.facebook.ads.redexgen.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The ids of the ads shown, by cache key. */
public final class AdCacheManager {
    private static final AdCacheManager INSTANCE = new AdCacheManager();
    private final Map<String, String> ads = new ConcurrentHashMap<>();

    public static AdCacheManager getInstance(AdContext adContext) {
        return INSTANCE;
    }

    public void storeAd(String cacheKey, String adId) {
        // ConcurrentHashMap rejects nulls, so null input is skipped; a repeated key keeps the
        // latest id.
        if (cacheKey != null && adId != null) {
            ads.put(cacheKey, adId);
        }
    }
}
