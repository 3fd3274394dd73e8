package com.facebook.ads.redexgen.core;

/** An ad with a video. */
public interface VideoAd {
    String getVideoUrl();
}
