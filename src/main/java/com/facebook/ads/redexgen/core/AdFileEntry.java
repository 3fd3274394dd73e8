package com.facebook.ads.redexgen.core;

/** A file an ad lists: its kind and URL. */
public final class AdFileEntry {
    public final String type;
    public final String url;

    public AdFileEntry(String type, String url) {
        this.type = type;
        this.url = url;
    }
}
