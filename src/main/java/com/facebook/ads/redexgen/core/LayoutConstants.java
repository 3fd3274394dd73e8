/*
 * Converts density-independent sizes to pixels by multiplying by DensityHolder.density and
 * truncating toward zero. The fields are not compile-time constants, so each is computed once,
 * when the class is first used, and later density changes are not seen. A density of 0 at that
 * moment makes every size 0. Several names share a value: sideMargin is SIDE_MARGIN, and iconSize
 * equals ICON_SIZE.
 */
package com.facebook.ads.redexgen.core;

/** Sizes of the library's views in pixels, from density-independent values. */
public final class LayoutConstants {
    /**
     * At density 2.625, 4 dp is 10.5, and the cast stores 10 pixels.
     */
    public static final int PADDING = (int) (4 * DensityHolder.density);
    public static final int MARGIN = (int) (2 * DensityHolder.density);
    public static final int ICON_SIZE = (int) (16 * DensityHolder.density);
    public static final int DEFAULT_PADDING = (int) (12 * DensityHolder.density);
    public static final int TOOLBAR_TOP_MARGIN = (int) (16 * DensityHolder.density);
    public static final int TOP_OFFSET = (int) (8 * DensityHolder.density);
    public static final int HORIZONTAL_MARGIN = (int) (16 * DensityHolder.density);
    public static final int ITEM_SPACING = (int) (8 * DensityHolder.density);
    public static final int DOTS_BOTTOM_MARGIN = (int) (4 * DensityHolder.density);
    public static final int CAROUSEL_PADDING = (int) (8 * DensityHolder.density);
    public static final int SIDE_MARGIN = (int) (12 * DensityHolder.density);
    public static final int PROGRESS_BAR_HEIGHT = (int) (3 * DensityHolder.density);
    public static final int CORNER_RADIUS = (int) (12 * DensityHolder.density);
    /**
     * At density 2.625, the 260 dp card is 682.5 and is stored as 682 pixels.
     */
    public static final int CARD_WIDTH = (int) (260 * DensityHolder.density);
    public static final int BAR_SPACING = (int) (4 * DensityHolder.density);
    public static final int GRID_SPACING = (int) (2 * DensityHolder.density);
    public static final int GRID_PADDING = (int) (4 * DensityHolder.density);
    public static final int DEFAULT_MARGIN = (int) (8 * DensityHolder.density);
    public static final int BOTTOM_MARGIN = (int) (8 * DensityHolder.density);
    public static final int SELECTION_PADDING = (int) (3 * DensityHolder.density);
    public static final int CARD_MEDIA_HEIGHT = (int) (140 * DensityHolder.density);
    public static final int STRIP_EXTRA_HEIGHT = (int) (72 * DensityHolder.density);
    public static final int DOT_SIZE = (int) (6 * DensityHolder.density);
    /**
     * Aliases of the upper-case fields, so they always hold the same values.
     */
    public static final int sideMargin = SIDE_MARGIN;
    public static final int bottomMargin = BOTTOM_MARGIN;
    public static final int iconSize = (int) (16 * DensityHolder.density);
    public static final int iconLeftMargin = (int) (4 * DensityHolder.density);
    public static final int iconRightMargin = (int) (6 * DensityHolder.density);
    public static final int marginMedium = (int) (12 * DensityHolder.density);
    public static final int spacingLarge = (int) (24 * DensityHolder.density);
    public static final int paddingSmall = (int) (8 * DensityHolder.density);
    public static final int paddingLarge = (int) (16 * DensityHolder.density);
    public static final int paddingXSmall = (int) (4 * DensityHolder.density);
    /**
     * At density 3, 24 dp is exactly 72 pixels, so nothing is lost to truncation.
     */
    public static final int screenEdgeMargin = (int) (24 * DensityHolder.density);

    private LayoutConstants() {
    }
}
