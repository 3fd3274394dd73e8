/*
 * Reports the toolbar video ad's remaining-time ratio on each step and, at the end, the
 * countdown's end followed by time over.
 */
package com.facebook.ads.redexgen.X;

public final class TimedVideoCountdownListener implements TimerListener {
    public final ToolbarVideoAdView adView;

    public TimedVideoCountdownListener(ToolbarVideoAdView adView) {
        this.adView = adView;
    }

    @Override
    public final void onTimerEnd() {
        ToolbarVideoAdView.getTimeListener(this.adView).onCountdownEnd(ToolbarVideoAdView.getCountdownMs(this.adView));
        ToolbarVideoAdView.getTimeListener(this.adView).onTimeOver();
    }

    @Override
    public final void onTimerStep(float elapsedMs) {
        // With a 5000 ms countdown, a 10000 ms video and 1000 ms gone, 14000 of 15000 remains,
        // about 0.93; before the duration is known the ratio uses the countdown alone.
        float remainingMs = (ToolbarVideoAdView.getCountdownMs(this.adView) - elapsedMs) + (ToolbarVideoAdView.isDurationUnknown(this.adView) ? 0 : ToolbarVideoAdView.surfacePlayerOf(this.adView).getDuration());
        float totalMs = ToolbarVideoAdView.isDurationUnknown(this.adView) ? ToolbarVideoAdView.getCountdownMs(this.adView) : ToolbarVideoAdView.getTotalMs(this.adView);
        float remainingRatio = remainingMs / totalMs;
        ToolbarVideoAdView.getTimeListener(this.adView).onTimeProgress(remainingRatio);
    }
}
