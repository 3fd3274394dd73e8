package com.facebook.ads.redexgen.core;

/** Ends an interstitial's forced time: the close button shows and the ad is complete. */
public final class FinishCallback extends PlaybackTask {
    private final InterstitialOverlayView view;

    /** Ends the forced time of the given seconds. */
    public FinishCallback(InterstitialOverlayView view, int forceTimeSeconds) {
        this.view = view;
    }

    @Override
    public void execute() {
        view.skipButtonHidden = false;
        view.toolbar.setSecondsLeft(0);
        view.toolbar.setToolbarActionMode(InterstitialOverlayView.closeButtonStyleOf(view));
        InterstitialOverlayView.markCompletedFor(view);
    }
}
