package com.facebook.ads.redexgen.X;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.redexgen.core.PagerSnapController;

/** Snaps a full-screen unit's cards one a page (core/PagerSnapController). */
public final class CardSnapHelper extends PagerSnapController {
    public void attachTo(RecyclerView view) {
        attachToView(view);
    }
}
