package com.facebook.ads;

/** An ad that an app creates with a placement id and loads. */
public interface Ad {
    String getPlacementId();

    void loadAd();

    boolean isAdLoaded();
}
