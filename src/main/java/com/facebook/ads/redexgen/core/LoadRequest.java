package com.facebook.ads.redexgen.core;

/** What a Loader is asked to load. */
public interface LoadRequest {
}
