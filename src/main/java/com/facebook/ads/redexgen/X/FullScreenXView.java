package com.facebook.ads.redexgen.X;

/** A full-screen X view. */
public interface FullScreenXView {
}
