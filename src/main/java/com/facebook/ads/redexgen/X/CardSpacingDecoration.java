/*
 * Gives every card XViewSizes.padding on all four sides, so neighbouring cards end up twice that
 * padding apart.
 */
package com.facebook.ads.redexgen.X;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Spaces the overlay's cards apart. */
public final class CardSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(XViewSizes.padding, XViewSizes.padding, XViewSizes.padding, XViewSizes.padding);
    }
}
