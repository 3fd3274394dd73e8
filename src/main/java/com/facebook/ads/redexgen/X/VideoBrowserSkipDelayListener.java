package com.facebook.ads.redexgen.X;

public final class VideoBrowserSkipDelayListener implements TimerListener {
    public final BrowserVideoAdView adView;

    public VideoBrowserSkipDelayListener(BrowserVideoAdView adView) {
        this.adView = adView;
    }

    @Override
    public final void onTimerEnd() {
        if (this.adView.isSkippable()) {
            BrowserVideoAdView.getBrowserToolbar(this.adView).setToolbarActionMode(8);
        }
    }

    @Override
    public final void onTimerStep(float elapsedMs) {
    }
}
