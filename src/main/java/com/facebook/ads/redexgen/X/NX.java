package com.facebook.ads.redexgen.X;

import android.net.Uri;

/**
 * A request for media bytes: the Uri, the offset to start at, the length (-1 to the end) and the key.
 */
public final class NX {
    public final Uri A00;
    public final long A01;
    public final long A02;
    public final String A03;

    public NX(Uri uri, long position, long length, String key) {
        this.A00 = uri;
        this.A01 = position;
        this.A02 = length;
        this.A03 = key;
    }
}
