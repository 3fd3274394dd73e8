package com.facebook.ads.redexgen.X;

/** Makes an ad's credit lines. */
public final class CreditLineFactory {
    /** The clickable credit line; none when the ad names no advertiser. */
    public static CreditLine createCreditLine(AdViewContext adContext, boolean expanded, FullScreenAdConfig adConfig, AnalyticsLogger events, AdViewFrame eventBus, CreditPlace place, CreditInfo credit) {
        return credit.advertiserName == null ? null : new CreditLine(adContext, expanded, credit, place, eventBus);
    }

    public static StaticCreditLine createStaticCreditLine(AdViewContext adContext, CreditPlace place, FullScreenAdConfig adConfig) {
        return new StaticCreditLine(adContext, place, adConfig);
    }
}
