package com.facebook.ads.redexgen.X;

public final class TimedAdCloseDelayListener implements TimerListener {
    public final CountdownAdView adView;

    public TimedAdCloseDelayListener(CountdownAdView adView) {
        this.adView = adView;
    }

    @Override
    public final void onTimerEnd() {
        CountdownAdView.getToolbarView(this.adView).setToolbarActionMode(8);
    }

    @Override
    public final void onTimerStep(float elapsedMs) {
    }
}
