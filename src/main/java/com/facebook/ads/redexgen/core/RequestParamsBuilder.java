package com.facebook.ads.redexgen.core;

/** Builds an event's parameters (AdRequestBuilder) under the names the impression tasks call. */
public final class RequestParamsBuilder extends AdRequestBuilder {
    public RequestParamsBuilder withViewabilityChecker(ViewabilityWatcher viewabilityChecker) {
        withClickHandler(viewabilityChecker);
        return this;
    }

    public AdRequestBuilder withTouchDataRecorder(TouchTracker touchDataRecorder) {
        return withTouchTracker(touchDataRecorder);
    }
}
