package com.facebook.ads.redexgen.X;

import android.graphics.PointF;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The horizontal layout manager of a full-screen unit's cards: a smooth scroll to a card (_76) brings
 * it to the start, the given offset in, at a set number of milliseconds per inch.
 */
public class _75 extends iw {
    private static final float A02 = 25f;
    private final Hc A03;
    private final int A04;

    public _75(Hc hc, int offset) {
        super(hc, RecyclerView.HORIZONTAL, false);
        this.A03 = hc;
        this.A04 = offset;
    }

    /** Milliseconds a smooth scroll takes per inch. */
    public static float A00(_75 manager) {
        return A02;
    }

    public static int A01(_75 manager) {
        return manager.A04;
    }

    public PointF A5f(int targetPosition) {
        return computeScrollVectorForPosition(targetPosition);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        _76 scroller = new _76(this, A03);
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
