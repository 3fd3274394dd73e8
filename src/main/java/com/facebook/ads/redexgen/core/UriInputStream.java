package com.facebook.ads.redexgen.core;

import android.net.Uri;

import com.facebook.ads.redexgen.X.Hb;
import com.facebook.ads.redexgen.X.NN;

import java.io.IOException;

/** The bytes of a media Uri, read through its stream source ({@link ds}). */
public final class UriInputStream extends ds {
    public UriInputStream(Hb context, Uri uri, StreamSource source) throws IOException {
        super(context, uri, (NN) source);
    }
}
