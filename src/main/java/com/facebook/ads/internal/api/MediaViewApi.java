package com.facebook.ads.internal.api;

/** The internal side of a media view. */
public interface MediaViewApi {
}
