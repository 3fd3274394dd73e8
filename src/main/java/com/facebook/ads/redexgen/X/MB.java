package com.facebook.ads.redexgen.X;

/** The keys of a click's extra data. */
public final class MB {
    public static final String A04 = "held";
    public static final String A05 = "released";
    public static final String A06 = "from_page";
}
