package com.facebook.ads.redexgen.X;

/** Keys of media items. */
public final class jn {
    /** The key of an item: the same for every play of it (as MediaCacheKeys gives for a media Uri). */
    public static String A09(lA item) {
        return item.A00;
    }
}
