/*
 * Timer listener for a BrowserVideoAdView's skip delay: when the timer ends and the view reports
 * itself skippable, the toolbar switches to skip mode, and the per-step callback does nothing.
 */
package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.ToolbarView;

public final class VideoBrowserSkipDelayListener implements TimerListener {
    public final BrowserVideoAdView adView;

    public VideoBrowserSkipDelayListener(BrowserVideoAdView adView) {
        this.adView = adView;
    }

    @Override
    public final void onTimerEnd() {
        if (this.adView.isSkippable()) {
            BrowserVideoAdView.getBrowserToolbar(this.adView).setToolbarActionMode(ToolbarView.MODE_SKIP);
        }
    }

    @Override
    public final void onTimerStep(float elapsedMs) {
    }
}
