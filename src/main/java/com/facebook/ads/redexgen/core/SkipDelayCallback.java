package com.facebook.ads.redexgen.core;

/** Ends an interstitial's delay before skipping: the skip button shows while the forced time runs on. */
public final class SkipDelayCallback extends PlaybackTask {
    private final InterstitialOverlayView view;

    public SkipDelayCallback(InterstitialOverlayView view) {
        this.view = view;
    }

    @Override
    public void execute() {
        view.toolbar.setToolbarActionMode(ToolbarView.MODE_SKIP);
        AdToolbarView overlay = InterstitialOverlayView.overlayViewOf(view);
        if (overlay != null) {
            overlay.hideNtd();
        }
    }
}
