package com.facebook.ads.redexgen.core;

/** Handles a result (WeakResultListener). */
public interface ResultHandler {
}
