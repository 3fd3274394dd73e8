package com.facebook.ads.redexgen.X;

import android.content.res.ColorStateList;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** A full-screen unit's time bar: a horizontal progress bar (its first child) of 10000 steps. */
public final class UnitTimeBar extends FrameLayout {
    public final ProgressBar progressBar;

    public UnitTimeBar(AdViewContext adContext, int durationMs) {
        super(adContext);
        progressBar = new ProgressBar(adContext, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(10000);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Colours the bar and its track; rounded, the bar is clipped to its outline. */
    public void setColors(int color, int trackColor, boolean rounded) {
        progressBar.setProgressTintList(ColorStateList.valueOf(color));
        progressBar.setProgressBackgroundTintList(ColorStateList.valueOf(trackColor));
        setClipToOutline(rounded);
    }
}
