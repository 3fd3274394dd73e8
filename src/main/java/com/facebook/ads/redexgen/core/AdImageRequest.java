package com.facebook.ads.redexgen.core;

/** An image to download for an ad, scaled to width x height when both are positive. */
public final class AdImageRequest extends AdFileRequest {
    public final int width;
    public final int height;

    public AdImageRequest(String url, int width, int height, String adType, String placementId) {
        super(url, adType, placementId);
        this.width = width;
        this.height = height;
    }
}
