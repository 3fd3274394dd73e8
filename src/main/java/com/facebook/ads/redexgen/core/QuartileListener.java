package com.facebook.ads.redexgen.core;

/** Hears the video pass a quarter, half and three quarters of its duration. */
public interface QuartileListener {
    void onFirstQuartile();

    void onMidpoint();

    void onThirdQuartile();
}
