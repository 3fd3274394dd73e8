/*
 * Callback for when a VideoAdView's video is prepared. It marks the view prepared, notifies its
 * playback controller, dispatches PLAYBACK_PREPARED, and stores the video URL when the current ad
 * is a VideoAd.
 */
package com.facebook.ads.redexgen.core;

public final class VideoReadyListener implements VideoPlaybackCallback {
    public final VideoAdView owner;

    public VideoReadyListener(final VideoAdView videoAdView) {
        this.owner = videoAdView;
    }

    @Override
    public final void onPlaybackPrepared() {
        VideoAdView.setPrepared(this.owner, true);
        VideoAdView.getPlaybackController(this.owner).onPrepared();
        VideoAdView.getEventDispatcher(this.owner).dispatch(AnalyticsEvent.PLAYBACK_PREPARED, null);
        if (VideoAdView.getCurrentAd(this.owner) instanceof VideoAd) {
            VideoAdView.setVideoUrl(this.owner, ((VideoAd) VideoAdView.getCurrentAd(this.owner)).getVideoUrl().toString());
        }
        // Ready-to-play is set last, after the controller has been notified and the URL has been
        // stored.
        VideoAdView.setReadyToPlay(this.owner, true);
    }
}
