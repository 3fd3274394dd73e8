package com.facebook.ads.redexgen.X;

/** What an ad's credit line names: its advertiser. */
public final class CreditInfo {
    public final String advertiserName;

    private CreditInfo(String name) {
        this.advertiserName = name;
    }

    public static CreditInfo from(FullScreenAdConfig adConfig) {
        return new CreditInfo(adConfig.getAppName());
    }
}
