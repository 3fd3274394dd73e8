package com.facebook.ads.redexgen.X;

import android.net.Uri;

/**
 * Cache keys of media.
 */
public final class cE {
    /**
     * The key of a media Uri; the same for every reopen of it.
     */
    public static String A09(Hb hb, Uri uri) {
        return uri.toString();
    }
}
