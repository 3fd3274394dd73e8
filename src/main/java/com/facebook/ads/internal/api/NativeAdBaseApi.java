package com.facebook.ads.internal.api;

/** The internal side of a native ad, handed from the public ad to its implementation. */
public interface NativeAdBaseApi {
}
