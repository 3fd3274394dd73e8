package com.facebook.ads.redexgen.X;

/** An asset of a full-screen X view by name; NONE when it has none. */
public final class ViewAsset {
    public static final ViewAsset NONE = new ViewAsset();
}
