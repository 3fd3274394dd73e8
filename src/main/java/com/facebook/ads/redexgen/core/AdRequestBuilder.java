/*
 * Collects an ad event's parameters into one map, and each with-method returns the builder for
 * chaining. build hands out that same map rather than a copy, so later with-calls still change the
 * map already returned.
 */
package com.facebook.ads.redexgen.core;

import java.util.HashMap;
import java.util.Map;

/** Builds the parameters of an ad's event: its viewability, its touches and any others. */
public class AdRequestBuilder {
    private final Map<String, String> params = new HashMap<>();

    public AdRequestBuilder withClickHandler(ViewabilityWatcher clickHandler) {
        // A null watcher adds nothing.
        if (clickHandler != null) {
            clickHandler.addParams(params);
        }
        return this;
    }

    public AdRequestBuilder withTouchTracker(TouchTracker touchTracker) {
        touchTracker.addParams(params);
        return this;
    }

    public AdRequestBuilder withParams(Map<String, String> extra) {
        if (extra != null) {
            params.putAll(extra);
        }
        return this;
    }

    public Map<String, String> build() {
        return params;
    }
}
