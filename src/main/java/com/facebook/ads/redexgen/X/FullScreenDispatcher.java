package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.AdHttpClient;

/** The HTTP fetches of a full-screen unit (core/AdHttpClient) under its obfuscated name. */
public final class FullScreenDispatcher extends AdHttpClient {
    public FullScreenDispatcher(AdViewContext adContext) {
        super(adContext);
    }
}
