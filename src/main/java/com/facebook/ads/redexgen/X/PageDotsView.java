package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.ProgressIndicatorView;
import com.facebook.ads.redexgen.core.ToolbarColors;

/** The page dots under a full-screen unit's cards (core/ProgressIndicatorView). */
public final class PageDotsView extends ProgressIndicatorView {
    public PageDotsView(AdViewContext adContext, ToolbarColors colors, int count) {
        super(adContext, colors, count);
    }
}
