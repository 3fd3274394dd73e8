/*
 * When the skip-delay timer runs out, the toolbar video ad's toolbar switches to skip mode; steps
 * in between are ignored.
 */
package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.ToolbarView;

public final class TimedVideoSkipDelayListener implements TimerListener {
    public final ToolbarVideoAdView adView;

    public TimedVideoSkipDelayListener(ToolbarVideoAdView adView) {
        this.adView = adView;
    }

    @Override
    public final void onTimerEnd() {
        ToolbarVideoAdView.getToolbarView(this.adView).setToolbarActionMode(ToolbarView.MODE_SKIP);
    }

    @Override
    public final void onTimerStep(float elapsedMs) {
    }
}
