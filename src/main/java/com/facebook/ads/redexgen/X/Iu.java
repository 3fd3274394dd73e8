package com.facebook.ads.redexgen.X;

import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import androidx.recyclerview.widget.LinearSmoothScroller;

/** RecyclerView's LinearSmoothScroller under the obfuscated names a subclass overrides and calls. */
public class Iu extends LinearSmoothScroller {
    public Iu(Hc hc) {
        super(hc);
    }

    public int A0Q() {
        return super.getHorizontalSnapPreference();
    }

    public float A0P(DisplayMetrics displayMetrics) {
        return super.calculateSpeedPerPixel(displayMetrics);
    }

    public int A0U(View view, int snapPreference) {
        return super.calculateDxToMakeVisible(view, snapPreference);
    }

    public PointF A0V(int targetPosition) {
        return super.computeScrollVectorForPosition(targetPosition);
    }

    public final int A0T(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        return calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference);
    }

    public final iw A0E() {
        return (iw) getLayoutManager();
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return A0Q();
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return A0P(displayMetrics);
    }

    @Override
    public int calculateDxToMakeVisible(View view, int snapPreference) {
        return A0U(view, snapPreference);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return A0V(targetPosition);
    }
}
