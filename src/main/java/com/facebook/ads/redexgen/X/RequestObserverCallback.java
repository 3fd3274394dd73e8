package com.facebook.ads.redexgen.X;

/** The callback a request's observer (core/RequestObserver) is handed with a request. */
public interface RequestObserverCallback {
}
