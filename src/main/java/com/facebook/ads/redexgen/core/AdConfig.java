package com.facebook.ads.redexgen.core;

/** The configuration an ad is shown with. */
public class AdConfig {
    private final boolean trackingEnabled;

    public AdConfig(boolean trackingEnabled) {
        this.trackingEnabled = trackingEnabled;
    }

    /** Whether the ad's impression waits for its view to be viewable. */
    public boolean isTrackingEnabled() {
        return trackingEnabled;
    }
}
