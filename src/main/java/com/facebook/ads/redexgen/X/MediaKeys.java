package com.facebook.ads.redexgen.X;

/** Keys of media items. */
public final class MediaKeys {
    /** The key of an item: the same for every play of it (as MediaCacheKeys gives for a media Uri). */
    public static String keyOf(MediaUrlItem item) {
        return item.url;
    }
}
