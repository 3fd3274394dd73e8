/*
 * Recycler view that ignores touch input. It never intercepts touch events and reports each one as
 * unconsumed, so its own touch-driven scrolling never runs.
 */
package com.facebook.ads.redexgen.core;

import android.content.Context;
import android.view.MotionEvent;

public final class DisabledTouchRecyclerView extends AdRecyclerView {
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return false;
    }

    public DisabledTouchRecyclerView(Context context) {
        super(context);
    }
}
