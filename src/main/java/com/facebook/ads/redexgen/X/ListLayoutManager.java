/*
 * Exposes the layout manager's protected measurements as public methods for the list's smooth
 * scroller, and makes every item's layout params a ListItemParams so that its own
 * checkLayoutParams accepts them.
 */
package com.facebook.ads.redexgen.X;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.ads.redexgen.core.AdLinearLayoutManager;

/** A list's layout manager under the obfuscated names its smooth scroller (ForwardingSmoothScroller) reads; its items' params are ListItemParams. */
public class ListLayoutManager extends AdLinearLayoutManager {
    public ListLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public boolean scrollsHorizontally() {
        return canScrollHorizontally();
    }

    /**
     * Decorated edges include the item decoration insets, so gaps added by decorations count
     * toward an item's extent.
     */
    public int getItemLeft(View view) {
        return getDecoratedLeft(view);
    }

    public int getItemRight(View view) {
        return getDecoratedRight(view);
    }

    public int getLeftPadding() {
        return getPaddingLeft();
    }

    public int getRightPadding() {
        return getPaddingRight();
    }

    public int getListWidth() {
        return getWidth();
    }

    /**
     * RecyclerView calls the generate methods when a view's params are missing or fail
     * checkLayoutParams; wrapping the parent's result keeps sizes and margins while making the
     * check pass.
     */
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new ListItemParams(super.generateDefaultLayoutParams());
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new ListItemParams(super.generateLayoutParams(params));
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context context, AttributeSet attrs) {
        return new ListItemParams(super.generateLayoutParams(context, attrs));
    }

    /**
     * Plain RecyclerView params fail here, which makes RecyclerView replace them through
     * generateLayoutParams.
     */
    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams params) {
        return params instanceof ListItemParams;
    }
}
