package com.facebook.ads.redexgen.core;

import android.net.Uri;

/** Parses the links of ads. */
public final class UriParser {
    private UriParser() {
    }

    public static Uri parse(String url) {
        return Uri.parse(url);
    }
}
