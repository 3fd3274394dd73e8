package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.AdHttpClient;

/** The HTTP fetches of a full-screen unit (core/AdHttpClient) under its obfuscated name. */
public final class kz extends AdHttpClient {
    public kz(Hc adContext) {
        super(adContext);
    }
}
