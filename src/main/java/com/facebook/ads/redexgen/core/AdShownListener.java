package com.facebook.ads.redexgen.core;

import android.view.View;

public final class AdShownListener extends ShownEventListener {
    public final VideoAdView controller;

    /**
     * The end-card flag is set before display, so repeated shown events return early.
     */
    private final void onShownEvent(AdShownEvent adShownEvent) {
        if (VideoAdView.isEndCardShown(this.controller)) {
            return;
        }
        VideoAdView.setEndCardShown(this.controller, true);
        // Shows the overlay with the formatted video duration, re-lays out for the current
        // orientation and brings the end card to the front.
        VideoAdView.overlayHostOf(this.controller).getOverlay().display(
            TimeFormatter.format((float)this.controller.adDataBundle.getVideoDuration()),
            this.controller
                .getResources()
                .getConfiguration()
                .orientation,
            true,
            true,
            AdAction.createDefault());
        VideoAdView.updateLayout(this.controller, this.controller
            .getResources()
            .getConfiguration()
            .orientation);
        VideoAdView.endCardViewOf(this.controller).setVisibility(View.VISIBLE);
        VideoAdView.endCardViewOf(this.controller).applyOrientation(this.controller.getResources()
            .getConfiguration()
            .orientation);
        VideoAdView.endCardViewOf(this.controller).bringToFront();
        VideoAdView.onEndCardShown(this.controller);
    }

    public AdShownListener(VideoAdView videoAdView) {
        this.controller = videoAdView;
    }

    @Override
    public final void onEvent(BaseEvent event) {
        AdShownEvent se = (AdShownEvent)event;
        onShownEvent(se);
    }
}
