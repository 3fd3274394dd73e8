package com.facebook.ads.redexgen.core;

/** Shows on the toolbar the seconds left before the ad can be closed. */
public class SkipCallback {
    private final FullScreenAdView view;

    public SkipCallback(FullScreenAdView view) {
        this.view = view;
    }

    public void onTick(int secondsLeft) {
        view.toolbar.setSecondsLeft(secondsLeft);
    }
}
