package com.facebook.ads.redexgen.X;

import android.content.res.ColorStateList;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** A full-screen unit's time bar: a horizontal progress bar (its first child) of 10000 steps. */
public final class Al extends FrameLayout {
    public final ProgressBar A00;

    public Al(Hc adContext, int durationMs) {
        super(adContext);
        A00 = new ProgressBar(adContext, null, android.R.attr.progressBarStyleHorizontal);
        A00.setMax(10000);
        addView(A00, new LayoutParams(-1, -1));
    }

    /** Colours the bar and its track; rounded, the bar is clipped to its outline. */
    public void A0A(int color, int trackColor, boolean rounded) {
        A00.setProgressTintList(ColorStateList.valueOf(color));
        A00.setProgressBackgroundTintList(ColorStateList.valueOf(trackColor));
        setClipToOutline(rounded);
    }
}
