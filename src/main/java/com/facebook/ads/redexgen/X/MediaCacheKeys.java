package com.facebook.ads.redexgen.X;

import android.net.Uri;

/**
 * Cache keys of media.
 */
public final class MediaCacheKeys {
    /**
     * The key of a media Uri; the same for every reopen of it.
     */
    public static String buildKey(MediaContext context, Uri uri) {
        return uri.toString();
    }
}
