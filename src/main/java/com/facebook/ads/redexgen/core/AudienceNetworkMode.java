package com.facebook.ads.redexgen.core;

/** How the full-screen activity lays out its window. */
public enum AudienceNetworkMode {
    DEFAULT,
    IMMERSIVE
}
