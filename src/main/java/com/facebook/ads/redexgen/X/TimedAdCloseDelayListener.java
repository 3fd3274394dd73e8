/*
 * Timer listener for a countdown ad that, once its timer runs out, switches the toolbar's action
 * to skip mode; individual steps are ignored.
 */
package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.ToolbarView;

public final class TimedAdCloseDelayListener implements TimerListener {
    public final CountdownAdView adView;

    public TimedAdCloseDelayListener(CountdownAdView adView) {
        this.adView = adView;
    }

    @Override
    public final void onTimerEnd() {
        CountdownAdView.getToolbarView(this.adView).setToolbarActionMode(ToolbarView.MODE_SKIP);
    }

    @Override
    public final void onTimerStep(float elapsedMs) {
    }
}
