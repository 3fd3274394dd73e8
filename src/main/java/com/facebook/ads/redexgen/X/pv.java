package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.LayoutConstants;

/** Sizes of the full-screen X views, in px (core/LayoutConstants under the obfuscated names). */
public final class pv {
    public static final int A00 = LayoutConstants.PADDING;
    public static final int A05 = (int) (120 * px.A02);
    public static final int A06 = LayoutConstants.DEFAULT_MARGIN;
    public static final int A0A = LayoutConstants.DEFAULT_PADDING;
    public static final int A0C = LayoutConstants.paddingLarge;
    public static final int A0D = LayoutConstants.spacingLarge;
    public static final int A0H = (int) (32 * px.A02);
    public static final int A0L = LayoutConstants.paddingLarge;
    public static final int A0P = (int) (48 * px.A02);
    public static final int A0X = LayoutConstants.DEFAULT_MARGIN;
    public static final int A0e = LayoutConstants.paddingLarge;
    public static final int A0y = LayoutConstants.DEFAULT_MARGIN;
}
