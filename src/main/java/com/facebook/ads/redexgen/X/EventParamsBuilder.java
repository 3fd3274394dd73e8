/*
 * Thin wrappers over AdRequestBuilder that each return this, so the calls chain in order and end
 * with buildParams.
 */
package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.AdRequestBuilder;

import java.util.Map;

/** Builds an event's parameters (core/AdRequestBuilder) under its obfuscated name. */
public final class EventParamsBuilder extends AdRequestBuilder {
    /** The clicked URL. */
    public EventParamsBuilder withClickUrl(AdViewContext adContext, String clickUrl) {
        // Required, since Map.of throws on a null value; a null URL simply adds no entry.
        if (clickUrl != null) {
            withParams(Map.of("click_url", clickUrl));
        }
        return this;
    }

    public EventParamsBuilder withTouchData(TouchDataRecorder touchDataRecorder) {
        withTouchTracker(touchDataRecorder);
        return this;
    }

    public EventParamsBuilder withViewabilityChecker(AdViewabilityChecker viewabilityChecker) {
        // Passes the viewability checker to the base builder's click handler slot.
        withClickHandler(viewabilityChecker);
        return this;
    }

    public Map<String, String> buildParams() {
        return build();
    }
}
