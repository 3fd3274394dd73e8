/*
 * Connects toolbar callbacks to the AdController. A ready ad is reported to the event listener as
 * shown, and a resume request resumes playback.
 */
package com.facebook.ads.redexgen.core;

public final class ToolbarListener implements ToolbarCallback {
    public final AdController controller;
    public ToolbarListener(final AdController adController) {
        this.controller = adController;
    }

    @Override
    public final void onAdReady() {
        AdController.getEventListener(this.controller).onShown();
    }

    @Override
    public final void onResume() {
        AdController.getPlaybackController(this.controller).resume();
    }
}
