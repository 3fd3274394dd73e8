package com.facebook.ads.redexgen.X;

/** What an ad's credit line names: its advertiser. */
public final class su {
    public final String A00;

    private su(String name) {
        this.A00 = name;
    }

    public static su A00(Ks adConfig) {
        return new su(adConfig.getAppName());
    }
}
