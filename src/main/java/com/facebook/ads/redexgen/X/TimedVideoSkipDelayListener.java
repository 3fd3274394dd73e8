package com.facebook.ads.redexgen.X;

public final class TimedVideoSkipDelayListener implements TimerListener {
    public final ToolbarVideoAdView adView;

    public TimedVideoSkipDelayListener(ToolbarVideoAdView adView) {
        this.adView = adView;
    }

    @Override
    public final void onTimerEnd() {
        ToolbarVideoAdView.getToolbarView(this.adView).setToolbarActionMode(8);
    }

    @Override
    public final void onTimerStep(float elapsedMs) {
    }
}
