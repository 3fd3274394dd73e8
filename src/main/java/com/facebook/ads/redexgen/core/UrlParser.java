package com.facebook.ads.redexgen.core;

import android.net.Uri;

/** Parses the URLs an ad opens. */
public final class UrlParser {
    private UrlParser() {
    }

    /** The URL, or null if there is none. */
    public static ParsedUrl parse(String url) {
        Uri uri = UriParser.parse(url);
        return uri == null ? null : new ParsedUrl(uri);
    }
}
