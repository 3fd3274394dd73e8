/*
 * Shows the end card when the end card event arrives. It fills the overlay with the video's
 * formatted duration for the current orientation, requests a layout, makes the card visible above
 * its siblings and logs that it was shown.
 */
package com.facebook.ads.redexgen.core;

import android.view.View;

public final class VideoAdEndCardListener extends EndCardEventListener {
    public final VideoAdView adView;

    private final void onShownEvent(EndCardEvent adShownEvent) {
        // The flag makes a repeated event do nothing, so the card is set up and logged only once.
        if (VideoAdView.isEndCardShown(this.adView)) {
            return;
        }
        VideoAdView.setEndCardShown(this.adView, true);
        VideoAdView.overlayHostOf(this.adView).getOverlay().display(
            TimeFormatter.format(this.adView.adDataBundle.getVideoDuration()),
            this.adView
                .getResources()
                .getConfiguration()
                .orientation,
            true,
            true,
            AdAction.createDefault());
        VideoAdView.updateLayout(this.adView, this.adView
            .getResources()
            .getConfiguration()
            .orientation);
        VideoAdView.endCardViewOf(this.adView).setVisibility(View.VISIBLE);
        VideoAdView.endCardViewOf(this.adView).applyOrientation(this.adView.getResources()
            .getConfiguration()
            .orientation);
        // Raises the card above the player and mute toggle added earlier in the view.
        VideoAdView.endCardViewOf(this.adView).bringToFront();
        VideoAdView.onEndCardShown(this.adView);
    }

    public VideoAdEndCardListener(VideoAdView videoAdView) {
        this.adView = videoAdView;
    }

    @Override
    public final void onEvent(BaseEvent event) {
        onShownEvent((EndCardEvent) event);
    }
}
