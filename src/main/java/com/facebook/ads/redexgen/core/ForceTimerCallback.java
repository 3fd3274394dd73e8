package com.facebook.ads.redexgen.core;

/** Ends the forced plays of an interstitial: its close button shows again. */
public final class ForceTimerCallback implements ProgressTimerCallback {
    private final InterstitialOverlayView view;

    public ForceTimerCallback(InterstitialOverlayView view) {
        this.view = view;
    }

    @Override
    public void onTimerFinished() {
        view.skipButtonHidden = false;
        view.toolbar.setToolbarActionMode(InterstitialOverlayView.closeButtonStyleOf(view));
    }
}
