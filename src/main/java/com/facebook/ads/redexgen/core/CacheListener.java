/*
 * Notified when a Cache adds or removes a span, or replaces one span with another on touch.
 */
package com.facebook.ads.redexgen.core;

public interface CacheListener {
    void onSpanRemoved(Cache cache, CacheSpan span);

    void onSpanAdded(Cache cache, CacheSpan span);

    void onSpanTouched(Cache cache, CacheSpan oldSpan, CacheSpan newSpan);
}
