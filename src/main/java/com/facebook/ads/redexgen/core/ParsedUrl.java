package com.facebook.ads.redexgen.core;

import android.net.Uri;

/** A URL an ad opens. */
public final class ParsedUrl {
    public final Uri uri;

    public ParsedUrl(Uri uri) {
        this.uri = uri;
    }
}
