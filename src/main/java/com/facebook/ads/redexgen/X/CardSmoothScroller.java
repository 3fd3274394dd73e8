/*
 * Smooth-scrolls a CardLayoutManager's card list to a target card. It snaps the card to the start,
 * moves at the manager's milliseconds per inch spread over the screen's dpi, and shifts the
 * stopping point by the manager's snap offset. The manager also supplies the scroll direction.
 */
package com.facebook.ads.redexgen.X;

import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

public final class CardSmoothScroller extends ForwardingSmoothScroller {
    public final CardLayoutManager cardLayoutManager;

    @Override
    public final int getSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    public final float getScrollSpeedPerPixel(DisplayMetrics displayMetrics) {
        // The speed is in milliseconds per pixel: for example, 25 ms per inch at 320 dpi gives 25
        // / 320 ≈ 0.078 ms per pixel.
        return CardLayoutManager.getMillisPerInch(this.cardLayoutManager) / displayMetrics.densityDpi;
    }

    @Override
    public final int getDxToMakeVisible(View view, int snapPreference) {
        ListLayoutManager layoutManager = getListLayoutManager();
        // No layout manager, or scrollsHorizontally false, means no adjustment.
        if (layoutManager == null || !layoutManager.scrollsHorizontally()) {
            return 0;
        }
        // The cast needs every card's layout params to be ListItemParams, or it throws a
        // ClassCastException.
        ListItemParams layoutParams = (ListItemParams) view.getLayoutParams();
        // The view's edges are widened by its left and right margins, and CardLayoutManager.getSnapOffset is added on top.
        return getDtToFit(layoutManager.getItemLeft(view) - layoutParams.leftMargin, layoutManager.getItemRight(view) + layoutParams.rightMargin, layoutManager.getLeftPadding(), layoutManager.getListWidth() - layoutManager.getRightPadding(), snapPreference) + CardLayoutManager.getSnapOffset(this.cardLayoutManager);
    }

    @Override
    public final PointF getScrollVector(int targetPosition) {
        return this.cardLayoutManager.getScrollVector(targetPosition);
    }

    public CardSmoothScroller(CardLayoutManager cardLayoutManager, AdViewContext adContext) {
        super(adContext);
        this.cardLayoutManager = cardLayoutManager;
    }
}
