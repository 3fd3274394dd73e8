package com.facebook.ads.redexgen.core;

/** An image of an ad, as the ad server describes it. */
public final class ImageInfo {
    private final String url;

    public ImageInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
