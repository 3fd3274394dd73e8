/*
 * Holds the URL and tag for one image load. The three-argument constructor ignores its callback
 * argument.
 */
package com.facebook.ads.redexgen.core;

public final class ImageRequest {
    public final String url;
    public final String tag;

    public ImageRequest(String url, String tag) {
        this.url = url;
        this.tag = tag;
    }

    public ImageRequest(String url, String tag, ImageViewCallback ignored) {
        this(url, tag);
    }
}
