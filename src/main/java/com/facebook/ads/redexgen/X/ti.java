package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.AdRequestBuilder;

import java.util.Map;

/** Builds an event's parameters (core/AdRequestBuilder) under its obfuscated name. */
public final class ti extends AdRequestBuilder {
    /** The clicked URL. */
    public ti A03(Hc adContext, String clickUrl) {
        if (clickUrl != null) {
            withParams(Map.of("click_url", clickUrl));
        }
        return this;
    }

    public ti A04(qT touchDataRecorder) {
        withTouchTracker(touchDataRecorder);
        return this;
    }

    public ti A05(bf viewabilityChecker) {
        withClickHandler(viewabilityChecker);
        return this;
    }

    public Map<String, String> A07() {
        return build();
    }
}
