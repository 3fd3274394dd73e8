package com.facebook.ads.redexgen.X;

/** The style of a full-screen X view. */
public final class ro {
}
