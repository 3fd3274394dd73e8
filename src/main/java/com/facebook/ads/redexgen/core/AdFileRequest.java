package com.facebook.ads.redexgen.core;

/** A file to download for an ad of a type and placement. */
public class AdFileRequest {
    public final String url;
    public final String adType;
    public final String placementId;

    public AdFileRequest(String url, String adType, String placementId) {
        this.url = url;
        this.adType = adType;
        this.placementId = placementId;
    }
}
