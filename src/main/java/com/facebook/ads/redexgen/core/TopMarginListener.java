/*
 * Reacts to the app-open toolbar's top-margin changes by reapplying the toolbar margins and
 * pushing the content view down by the same amount.
 */
package com.facebook.ads.redexgen.core;

import android.widget.FrameLayout;

public final class TopMarginListener implements MarginChangeListener {
    public final FullScreenAdView owner;

    public TopMarginListener(final FullScreenAdView fullScreenAdView) {
        this.owner = fullScreenAdView;
    }

    @Override
    public final void onTopMarginChanged(int topMargin) {
        this.owner.applyToolbarMargins();
        if (this.owner.contentView != null) {
            // New match-parent params replace the content view's old ones, so only the top margin
            // is set and the other margins go back to zero.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            layoutParams.topMargin = topMargin;
            this.owner.contentView.setLayoutParams(layoutParams);
        }
    }
}
