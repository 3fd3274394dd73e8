/*
 * A LinearSmoothScroller whose four protected hooks call public methods that, by default, return
 * the superclass result. A subclass can change snapping, speed, the dx needed to make a view
 * visible, or the scroll vector by overriding getSnapPreference, getScrollSpeedPerPixel,
 * getDxToMakeVisible or getScrollVector.
 */
package com.facebook.ads.redexgen.X;

import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import androidx.recyclerview.widget.LinearSmoothScroller;

/** RecyclerView's LinearSmoothScroller under the obfuscated names a subclass overrides and calls. */
public class ForwardingSmoothScroller extends LinearSmoothScroller {
    public ForwardingSmoothScroller(AdViewContext adContext) {
        super(adContext);
    }

    public int getSnapPreference() {
        // Calls super explicitly; calling the overridden hook here would bounce between the two
        // methods without end.
        return super.getHorizontalSnapPreference();
    }

    public float getScrollSpeedPerPixel(DisplayMetrics displayMetrics) {
        return super.calculateSpeedPerPixel(displayMetrics);
    }

    public int getDxToMakeVisible(View view, int snapPreference) {
        return super.calculateDxToMakeVisible(view, snapPreference);
    }

    public PointF getScrollVector(int targetPosition) {
        return super.computeScrollVectorForPosition(targetPosition);
    }

    /**
     * Final, so subclasses call the superclass calculateDtToFit unchanged.
     */
    public final int getDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        return calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference);
    }

    /**
     * Casts the attached layout manager; a manager of any other type throws ClassCastException.
     */
    public final ListLayoutManager getListLayoutManager() {
        return (ListLayoutManager) getLayoutManager();
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return getSnapPreference();
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return getScrollSpeedPerPixel(displayMetrics);
    }

    @Override
    public int calculateDxToMakeVisible(View view, int snapPreference) {
        return getDxToMakeVisible(view, snapPreference);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return getScrollVector(targetPosition);
    }
}
