package com.facebook.ads.redexgen.core;

/** Where a native banner ad is shown: a template of one of three heights. */
public enum PlacementType {
    NATIVE_BANNER_50(5),
    NATIVE_BANNER_100(6),
    NATIVE_BANNER_120(7);

    public final int enumCode;

    PlacementType(int enumCode) {
        this.enumCode = enumCode;
    }
}
