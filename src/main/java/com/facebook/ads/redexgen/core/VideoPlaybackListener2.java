package com.facebook.ads.redexgen.core;

public final class VideoPlaybackListener2 extends ReadyEventListener {
    public final VideoAdView controller;

    /**
     * Runs on each completed play. It reports the duration and adds one to the play count, which
     * is truncated to an int for the threshold. With 2 persistent plays, the second completion
     * meets it. A threshold of 0 is met on the first.
     */
    private final void onPlaybackEvent(ReadyEvent readyEvent) {
        VideoAdView.listenerOf(this.controller).onComplete(
            VideoAdView.playerOf(this.controller).getDuration());
        VideoAdView.addPlayCount(this.controller, 1.0f);
        int persistentPlays = this.controller.adDataBundle.getPersistentForcedNtdPlays();
        if ((int) VideoAdView.playCountOf(this.controller) >= persistentPlays) {
            // Clearing the first-play flag here means required plays are reported only on the
            // first time the threshold is met.
            boolean shouldTriggerFullPlay = this.controller.adDataBundle.isForcedPlayEnabled()
                && VideoAdView.isFirstPlay(this.controller)
                && !VideoAdView.hasUserInteracted(this.controller)
                && !VideoAdView.isDismissed(this.controller);
            VideoAdView.setFirstPlay(this.controller, false);
            if (shouldTriggerFullPlay) {
                VideoAdView.listenerOf(this.controller).onRequiredPlaysReached(true);
            }
        }
        // Stops at the playback limit; otherwise the video loops.
        if (VideoAdView.isPlaybackLimitReached(this.controller)) {
            VideoAdView.listenerOf(this.controller).onPlaybackFinished();
            VideoAdView.onPlaybackLimitReached(this.controller);
        } else {
            VideoAdView.playerOf(this.controller).play(
                PlayerState.AUTO_STARTED,
                28);
        }
    }

    public VideoPlaybackListener2(VideoAdView videoAdView) {
        this.controller = videoAdView;
    }

    @Override
    public final void onEvent(BaseEvent event) {
        ReadyEvent re = (ReadyEvent)event;
        onPlaybackEvent(re);
    }
}
