package com.facebook.ads.redexgen.X;

/** An asset of a full-screen X view by name; A08 when it has none. */
public final class ec {
    public static final ec A08 = new ec();
}
