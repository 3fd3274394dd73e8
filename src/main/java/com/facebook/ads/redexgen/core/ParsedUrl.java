package com.facebook.ads.redexgen.core;

import android.net.Uri;

/** A parsed ad link. */
public final class ParsedUrl {
    public final Uri uri;

    public ParsedUrl(Uri uri) {
        this.uri = uri;
    }
}
