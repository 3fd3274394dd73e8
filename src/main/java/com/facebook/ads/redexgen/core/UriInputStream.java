package com.facebook.ads.redexgen.core;

import android.net.Uri;

import com.facebook.ads.redexgen.X.MediaContext;
import com.facebook.ads.redexgen.X.MediaSourceFactory;

import java.io.IOException;

/** The bytes of a media Uri, read through its stream source ({@link ReopeningInputStream}). */
public final class UriInputStream extends ReopeningInputStream {
    public UriInputStream(MediaContext context, Uri uri, StreamSource source) throws IOException {
        super(context, uri, (MediaSourceFactory) source);
    }
}
