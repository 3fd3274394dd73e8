package com.facebook.ads.redexgen.core;

import android.content.Context;

/** The page dots under a multi-ad unit's cards, in the ad's colours. */
public class ProgressIndicatorView extends DotsIndicator {
    public ProgressIndicatorView(Context context, ToolbarColors colors, int count) {
        super(context, count);
        setDotsOnlyMode(true);
        setBackgroundColor(colors.getBackgroundColor(true));
    }
}
