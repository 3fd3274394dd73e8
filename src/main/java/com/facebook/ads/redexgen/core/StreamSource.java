package com.facebook.ads.redexgen.core;

/** Where a request's body comes from. */
public interface StreamSource {
}
