/*
 * Holds one ad's JSON payload, its placement id, the image, video and file URLs it names, and a
 * hasMedia flag. All fields are public and final, and the lists are kept as given rather than
 * copied.
 */
package com.facebook.ads.redexgen.X;

import java.util.ArrayList;

import org.json.JSONObject;

public final class AdMediaList {
    public final JSONObject payload;
    public final String placementId;
    public final ArrayList<String> imageUrls;
    public final ArrayList<String> videoUrls;
    public final ArrayList<String> fileUrls;
    public final boolean hasMedia;

    public AdMediaList(final JSONObject payload, final String placementId, final ArrayList<String> imageUrls, final ArrayList<String> videoUrls, final ArrayList<String> fileUrls, final boolean hasMedia) {
        this.payload = payload;
        this.placementId = placementId;
        this.imageUrls = imageUrls;
        this.videoUrls = videoUrls;
        this.fileUrls = fileUrls;
        this.hasMedia = hasMedia;
    }
}
