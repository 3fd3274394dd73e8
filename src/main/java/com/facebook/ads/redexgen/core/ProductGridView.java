/*
 * Ad card that shows a set of products as a grid of image tiles. bindData sizes a near-square grid
 * from the product count, replaces any earlier grid and fills it with one clickable image per
 * product, each loaded from its URL. A tap opens the product's deep link when the config allows it
 * and the CTA URL resolves. Otherwise it goes through the product's click handler or the shared
 * CTA button. Either way, the card adapter is told about the click afterwards.
 */
package com.facebook.ads.redexgen.core;

import android.net.Uri;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import java.util.Arrays;

public final class ProductGridView extends AdCardView {
    /**
     * Byte table read by decode; it is filled in the static initializer.
     */
    public static byte[] encodedStrings;
    public static String[] guardStrings = {"", "", "", "", "", "", "", ""};
    public final AdContextWrapper contextWrapper;
    public final CardAdapter cardAdapter;
    /**
     * Grid currently shown; bindData removes it and replaces it on each call.
     */
    public GridLayout gridLayout;

    @Override
    public final void buildLayout(AdContext adContext) {
    }

    public ProductGridView(AdContextWrapper contextWrapper, String adId, CardAdapter cardAdapter) {
        super(contextWrapper, false, adId, cardAdapter);
        this.contextWrapper = contextWrapper;
        this.cardAdapter = cardAdapter;
    }

    public static GridLayout.LayoutParams createLayoutParams(int width, int height, int index, int columnCount, int rowCount) {
        GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(new ViewGroup.MarginLayoutParams(width, height));
        // Cells fill row by row: with 3 columns, index 4 goes to row 1, column 1.
        layoutParams.rowSpec = GridLayout.spec(index / columnCount);
        layoutParams.columnSpec = GridLayout.spec(index % columnCount);
        applyMargins(layoutParams, index, columnCount, rowCount);
        return layoutParams;
    }

    private ImageView createImageView(int width, int height, int index, int columnCount, int rowCount, AdRenderParams adRenderParams) {
        ImageView imageView = new ImageView(this.contextWrapper.getAdContext());
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ViewUtils.setBackgroundColor(imageView, Integer.MIN_VALUE);
        imageView.setLayoutParams(createLayoutParams(width, height, index, columnCount, rowCount));
        imageView.setOnClickListener(view -> onProductClick(adRenderParams));
        return imageView;
    }

    // Adds spacing only on the inner edges of each grid cell.
    public static void applyMargins(GridLayout.LayoutParams layoutParams, int index, int columnCount, int rowCount) {
        // For example, with 3 columns and 2 rows, index 4 (row 1, column 1) gets spacing on the
        // left, right and top, and none at the bottom because it is in the last row.
        int leftMargin;
        int row = index / columnCount;
        int column = index % columnCount;
        int topMargin = 0;
        if (column > 0) {
            leftMargin = LayoutConstants.GRID_SPACING;
        } else {
            leftMargin = 0;
        }
        int spacing = LayoutConstants.GRID_SPACING;
        int rightMargin = 0;
        if (column < columnCount - 1) {
            rightMargin = spacing;
        }
        if (row > 0) {
            topMargin = spacing;
        }
        int bottomMargin = 0;
        if (row < rowCount - 1) {
            bottomMargin = spacing;
        }
        layoutParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
    }

    private void addProductImages(GridLayout gridLayout, ProductCardData data, int rowCount, int columnCount) {
        if (data.getProducts() != null && !data.getProducts().isEmpty()) {
            int spacing = 0;
            // A single column has no gap between tiles, so no padding is included when sizing the
            // images.
            if (columnCount > 1) {
                spacing = LayoutConstants.GRID_PADDING;
            }
            // computeImageSize returns {width, height}, and every tile uses this same size.
            int[] imageSize = computeImageSize(data.getMediaSize(), data.getProductCount(), spacing, columnCount);
            int width = imageSize[0];
            int height = imageSize[1];
            // The product list size is read again on each pass, and the loop ends when the index
            // reaches it.
            for (int index = 0; ; index++) {
                int productCount = data.getProducts().size();
                guardStrings[0] = "";
                if (index >= productCount) {
                    return;
                }
                AdRenderParams adRenderParams = data.getProducts().get(index);
                ImageView imageView = createImageView(width, height, index, columnCount, rowCount, adRenderParams);
                gridLayout.addView(imageView);
                // The download starts only after the view is in the grid, and ImageLoadListener is
                // given this card.
                setImageUrl(imageView, adRenderParams.getImageUrl());
            }
        }
    }

    private void onProductClick(AdRenderParams adRenderParams) {
        // Falls back to a plain product click unless all three hold: deep links are enabled in
        // config, a handler exists, and the CTA URL resolves.
        if (!this.contextWrapper.getAdConfig().isProductDeepLinkEnabled() || adRenderParams.getDeepLinkHandler() == null || !canOpenCtaUrl(adRenderParams)) {
            performProductClick(adRenderParams);
        } else {
            adRenderParams.getDeepLinkHandler().open(adRenderParams.getDeepLinkPayload());
        }
        // Runs after both branches, so every product tap is reported exactly once.
        this.cardAdapter.notifyItemClicked();
    }

    private void performProductClick(AdRenderParams adRenderParams) {
        // Without CTA support or ad info, the click goes through the product's own click handler.
        // That handler is reset and given a new URL only when the click URL is non-empty.
        if (!this.contextWrapper.getAdConfig().isProductCtaEnabled() || adRenderParams.getAdInfo() == null) {
            String clickUrl = adRenderParams.getClickUrl();
            if (clickUrl != null && !clickUrl.isEmpty()) {
                adRenderParams.getClickHandler().reset();
                adRenderParams.getClickHandler().setClickUrl(clickUrl, adRenderParams.getClickExtras());
            }
            adRenderParams.getClickHandler().performClick(decode(11, 12, 122));
            return;
        }
        prepareCtaButton();
        // The CTA info is set before performClick so that the shared CTA button acts for this
        // product.
        setCTAInfo(adRenderParams.getAdInfo().getCtaInfo(), adRenderParams.getClickExtras());
        getCtaButton().performClick(decode(0, 11, 75));
    }

    /**
     * Returns true only when the product has CTA info with a non-empty URL that parses and that
     * CarouselAdController.resolveDeepLink maps to a non-null result.
     */
    private boolean canOpenCtaUrl(AdRenderParams adRenderParams) {
        CarouselAdInfo adInfo = adRenderParams.getAdInfo();
        if (adInfo != null && adRenderParams.getAdInfo().getCtaInfo() != null) {
            adInfo = adRenderParams.getAdInfo();
            // Integrity check on the string table.
            if (guardStrings[1].length() != 32) {
                throw new RuntimeException();
            }
            guardStrings[0] = "";
            String ctaUrl = adInfo.getCtaInfo().getUrl();
            if (ctaUrl != null && !ctaUrl.isEmpty()) {
                Uri uri;
                try {
                    uri = UriParser.parse(ctaUrl);
                } catch (SecurityException e) {
                    ErrorLogger logger = this.contextWrapper.getAdContext().getErrorLogger();
                    String message = decode(23, 7, 57);
                    // A SecurityException during parsing is logged and treated as "cannot open",
                    // so the caller falls back to a normal click.
                    logger.logError(message, ErrorCodes.CTA_URL_PARSE_ERROR, new ErrorInfo(e));
                    return false;
                }
                return CarouselAdController.resolveDeepLink(uri) != null;
            }
            return false;
        }
        return false;
    }

    private void setImageUrl(ImageView imageView, String url) {
        new ImageDownloadTask(imageView, this.contextWrapper.getAdContext()).configure().setListener(new ImageLoadListener(this)).load(url);
    }

    @Override
    public final void bindData(AdContext adContext, ProductCardData data) {
        // The column count is the ceiling of the square root, and the rows are as many as needed.
        // For example, 5 products give 3 columns and 2 rows, and 4 products give a 2×2 grid.
        int columnCount = (int) Math.ceil(Math.sqrt(data.getProductCount()));
        int rowCount = (int) Math.ceil(((double) data.getProductCount()) / ((double) columnCount));
        GridLayout gridLayout = this.gridLayout;
        // Removing the old grid keeps repeated binds from stacking grids inside the card.
        if (gridLayout != null) {
            removeView(gridLayout);
        }
        GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        GridLayout grid = new GridLayout(adContext);
        grid.setRowCount(rowCount);
        grid.setColumnCount(columnCount);
        grid.setUseDefaultMargins(false);
        grid.setOrientation(GridLayout.VERTICAL);
        grid.setLayoutParams(layoutParams);
        addView(grid);
        // The field is set before the images are added, so it always refers to the grid that is
        // being filled.
        this.gridLayout = grid;
        addProductImages(grid, data, rowCount, columnCount);
    }

    // Decodes an obfuscated string from the byte table.
    public static String decode(int offset, int length, int key) {
        // copyOf pads the table with zero bytes when offset+length runs past its end. The slice is
        // then taken, and key+48 is subtracted from each byte.
        byte[] copyOfRange = Arrays.copyOfRange(Arrays.copyOf(encodedStrings, offset + length), offset, offset + length);
        for (int index = 0; index < copyOfRange.length; index++) {
            copyOfRange[index] = (byte) ((copyOfRange[index] - key) - 48);
        }
        return new String(copyOfRange);
    }

    /**
     * Runs from the static initializer, so the table is set before any decode call.
     */
    public static void initBytes() {
        encodedStrings = new byte[0];
        guardStrings[1] = "";
    }

    static {
        initBytes();
    }
}
