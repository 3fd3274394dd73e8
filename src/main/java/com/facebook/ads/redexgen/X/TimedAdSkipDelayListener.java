/*
 * At the end of the skip delay, decides whether the countdown ad keeps counting: only playing
 * video or image content turns counting on and sets the toolbar to countdown mode.
 */
package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.ToolbarView;

public final class TimedAdSkipDelayListener implements TimerListener {
    public final CountdownAdView adView;

    public TimedAdSkipDelayListener(CountdownAdView adView) {
        this.adView = adView;
    }

    @Override
    public final void onTimerEnd() {
        // Any other content type, or content that has stopped playing, reports counting off and
        // leaves the toolbar mode unchanged.
        if (CountdownAdView.getContent(this.adView).isPlaying() && ((CountdownAdView.getContent(this.adView) instanceof VideoContentView) || (CountdownAdView.getContent(this.adView) instanceof ImageContentView))) {
            CountdownAdView.getTimeListener(this.adView).onCounting(true);
            CountdownAdView.getToolbarView(this.adView).setToolbarActionMode(ToolbarView.MODE_COUNTDOWN);
        } else {
            CountdownAdView.getTimeListener(this.adView).onCounting(false);
        }
    }

    @Override
    public final void onTimerStep(float elapsedMs) {
    }
}
