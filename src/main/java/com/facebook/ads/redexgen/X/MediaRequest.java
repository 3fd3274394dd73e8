package com.facebook.ads.redexgen.X;

import android.net.Uri;

/**
 * A request for media bytes: the Uri, the offset to start at, the length (-1 to the end) and the key.
 */
public final class MediaRequest {
    public final Uri uri;
    public final long position;
    public final long length;
    public final String key;

    public MediaRequest(Uri uri, long position, long length, String key) {
        this.uri = uri;
        this.position = position;
        this.length = length;
        this.key = key;
    }
}
