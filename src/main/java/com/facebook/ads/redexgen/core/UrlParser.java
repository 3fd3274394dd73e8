package com.facebook.ads.redexgen.core;

import android.net.Uri;

/** Parses an ad's link. */
public final class UrlParser {
    private UrlParser() {
    }

    public static ParsedUrl parse(String url) {
        return new ParsedUrl(Uri.parse(url));
    }
}
