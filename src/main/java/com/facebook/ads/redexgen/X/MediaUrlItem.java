package com.facebook.ads.redexgen.X;

/** A media item a player plays: its URL. */
public final class MediaUrlItem {
    public final String url;

    public MediaUrlItem(String url) {
        this.url = url;
    }
}
