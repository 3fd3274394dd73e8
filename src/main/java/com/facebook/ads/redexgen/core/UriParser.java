package com.facebook.ads.redexgen.core;

import android.net.Uri;
import android.text.TextUtils;

/** Parses a URL into a Uri; null for none, or one without a scheme. */
public final class UriParser {
    private UriParser() {
    }

    public static Uri parse(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        return uri.getScheme() == null ? null : uri;
    }
}
