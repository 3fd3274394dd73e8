package com.facebook.ads.redexgen.core;

/** Sizes of the library's views in pixels, from density-independent values. */
public final class LayoutConstants {
    public static final int PADDING = (int) (4 * DensityHolder.density);
    public static final int MARGIN = (int) (2 * DensityHolder.density);
    public static final int ICON_SIZE = (int) (16 * DensityHolder.density);
    public static final int CORNER_RADIUS = (int) (8 * DensityHolder.density);
    public static final int DEFAULT_PADDING = (int) (12 * DensityHolder.density);
    public static final int TOOLBAR_TOP_MARGIN = (int) (16 * DensityHolder.density);

    private LayoutConstants() {
    }
}
