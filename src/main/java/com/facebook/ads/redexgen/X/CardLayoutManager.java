package com.facebook.ads.redexgen.X;

import android.graphics.PointF;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The horizontal layout manager of a full-screen unit's cards: a smooth scroll to a card (CardSmoothScroller) brings
 * it to the start, the given offset in, at a set number of milliseconds per inch.
 */
public class CardLayoutManager extends ListLayoutManager {
    private static final float MILLIS_PER_INCH = 25f;
    private final AdViewContext adContext;
    private final int snapOffset;

    public CardLayoutManager(AdViewContext adContext, int offset) {
        super(adContext, RecyclerView.HORIZONTAL, false);
        this.adContext = adContext;
        this.snapOffset = offset;
    }

    /** Milliseconds a smooth scroll takes per inch. */
    public static float getMillisPerInch(CardLayoutManager manager) {
        return MILLIS_PER_INCH;
    }

    public static int getSnapOffset(CardLayoutManager manager) {
        return manager.snapOffset;
    }

    public PointF getScrollVector(int targetPosition) {
        return computeScrollVectorForPosition(targetPosition);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        CardSmoothScroller scroller = new CardSmoothScroller(this, adContext);
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
