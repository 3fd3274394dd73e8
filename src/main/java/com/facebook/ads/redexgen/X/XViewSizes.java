/*
 * Pixel sizes for the full-screen views: most reuse LayoutConstants values, while three multiply a
 * dp count by DisplayDensity.density and truncate to int.
 */
package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.LayoutConstants;

/** Sizes of the full-screen X views, in px (core/LayoutConstants under the obfuscated names). */
public final class XViewSizes {
    public static final int padding = LayoutConstants.PADDING;
    /**
     * Computed once when the class loads, so a later density change is not seen; at density 2.75,
     * 120 * 2.75 = 330 px.
     */
    public static final int edgeInset = (int) (120 * DisplayDensity.density);
    public static final int margin = LayoutConstants.DEFAULT_MARGIN;
    public static final int defaultPadding = LayoutConstants.DEFAULT_PADDING;
    public static final int paddingLarge = LayoutConstants.paddingLarge;
    public static final int spacingLarge = LayoutConstants.spacingLarge;
    public static final int sideMargin = (int) (32 * DisplayDensity.density);
    public static final int footerMarginStart = LayoutConstants.paddingLarge;
    public static final int headerMarginTop = (int) (48 * DisplayDensity.density);
    public static final int cornerRadius = LayoutConstants.DEFAULT_MARGIN;
    public static final int iconSize = LayoutConstants.paddingLarge;
    public static final int cardMargin = LayoutConstants.DEFAULT_MARGIN;
}
