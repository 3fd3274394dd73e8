package com.facebook.ads.redexgen.core;

/** The colours of a template view. */
public final class AdAttributesInternal {
    public int backgroundColor = 0xFFFFFFFF;
    public int titleTextColor = 0xFF000000;
    public int buttonColor = 0xFF1877F2;
}
