package com.facebook.ads.redexgen.core;

/** An ad of a type, with its configuration, as the views that show it take it. */
public class AdAdapter {
    public final AdContext adContext;
    public final AdType adType;
    public final AdConfig adConfig;

    public AdAdapter(AdContext adContext, AdType adType, AdConfig adConfig) {
        this.adContext = adContext;
        this.adType = adType;
        this.adConfig = adConfig;
    }
}
