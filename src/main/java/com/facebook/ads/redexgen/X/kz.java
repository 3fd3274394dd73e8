package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.AdDispatcher;

/** The HTTP fetches of a full-screen unit (core/AdDispatcher) under its obfuscated name. */
public final class kz extends AdDispatcher {
    public kz(Hc adContext) {
        super(adContext);
    }
}
