package com.facebook.ads;

/** The corner of the ad's view where the ad options icon is placed. */
public enum NativeAdOptionsViewPosition {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT
}
