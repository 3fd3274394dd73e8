package com.facebook.ads.redexgen.core;

/** What an overlay's button does: by default it opens the ad's link. */
public final class AdAction {
    public final boolean opensLink;

    private AdAction(boolean opensLink) {
        this.opensLink = opensLink;
    }

    public static AdAction createDefault() {
        return new AdAction(true);
    }
}
