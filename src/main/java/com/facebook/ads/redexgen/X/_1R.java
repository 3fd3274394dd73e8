package com.facebook.ads.redexgen.X;

import java.util.ArrayList;

import org.json.JSONObject;

public final class _1R {
    public final JSONObject A04;
    public final String A00;
    public final ArrayList<String> A02;
    public final ArrayList<String> A03;
    public final ArrayList<String> A01;
    public final boolean A05;

    public _1R(final JSONObject payload, final String placementId, final ArrayList<String> imageUrls, final ArrayList<String> videoUrls, final ArrayList<String> fileUrls, final boolean hasMedia) {
        this.A04 = payload;
        this.A00 = placementId;
        this.A02 = imageUrls;
        this.A03 = videoUrls;
        this.A01 = fileUrls;
        this.A05 = hasMedia;
    }
}
