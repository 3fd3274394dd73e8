package com.facebook.ads.redexgen.core;

/** An interstitial's events: its image loaded makes it ready; the back key acts as its toolbar button. */
public final class OverlayEventListener implements OverlayListener {
    private final InterstitialOverlayView view;

    public OverlayEventListener(InterstitialOverlayView view) {
        this.view = view;
    }

    @Override
    public void onImageLoaded(ImageResponse response) {
        InterstitialOverlayView.readyFlagOf(view).set(true);
        InterstitialOverlayView.startIfReadyFor(view);
    }

    @Override
    public boolean onBackPressed() {
        view.toolbar.performAction();
        return true;
    }
}
