package com.facebook.ads.redexgen.X;

/** The keys of a click's extra data. */
public final class ClickExtraKeys {
    public static final String HELD = "held";
    public static final String RELEASED = "released";
    public static final String FROM_PAGE = "from_page";
}
