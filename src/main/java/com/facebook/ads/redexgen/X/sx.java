package com.facebook.ads.redexgen.X;

/** Makes an ad's credit lines. */
public final class sx {
    /** The clickable credit line; none when the ad names no advertiser. */
    public static ss A01(Hc adContext, boolean expanded, Ks adConfig, nO events, r9 eventBus, sv place, su credit) {
        return credit.A00 == null ? null : new ss(adContext, expanded, credit, place, eventBus);
    }

    public static sw A02(Hc adContext, sv place, Ks adConfig) {
        return new sw(adContext, place, adConfig);
    }
}
