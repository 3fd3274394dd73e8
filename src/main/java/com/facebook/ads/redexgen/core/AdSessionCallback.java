package com.facebook.ads.redexgen.core;

/** An ad session callback that AdEventLog hands out and takes. */
public interface AdSessionCallback {
}
