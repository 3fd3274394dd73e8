package com.facebook.ads.redexgen.core;

/** A file an ad lists: its kind and URL. */
public final class AdMessage {
    public final String type;
    public final String url;

    public AdMessage(String type, String url) {
        this.type = type;
        this.url = url;
    }
}
