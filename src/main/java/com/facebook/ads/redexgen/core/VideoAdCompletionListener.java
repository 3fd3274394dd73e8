/*
 * Runs when the player finishes a pass of the video. It reports the completion and counts the
 * pass. It may tell the listener the required plays were reached, then either ends playback and
 * publishes the end card event or starts the video again.
 */
package com.facebook.ads.redexgen.core;

public final class VideoAdCompletionListener extends CompletionEventListener {
    public final VideoAdView adView;

    private final void onPlaybackEvent(CompletionEvent completionEvent) {
        VideoAdView.listenerOf(this.adView).onComplete(
            VideoAdView.playerOf(this.adView).getDuration());
        VideoAdView.addPlayCount(this.adView, 1.0f);
        int persistentPlays = this.adView.adDataBundle.getPersistentForcedNtdPlays();
        // With 3 required plays, completions one and two skip this block and replay; the third
        // gives 3 >= 3, and the limit check below then ends playback.
        if ((int) VideoAdView.playCountOf(this.adView) >= persistentPlays) {
            boolean shouldTriggerFullPlay = this.adView.adDataBundle.isForcedPlayEnabled()
                && VideoAdView.isFirstPlay(this.adView)
                && !VideoAdView.hasUserInteracted(this.adView)
                && !VideoAdView.isDismissed(this.adView);
            // Cleared each time the threshold is met, so later completions cannot fire the
            // required-plays callback again.
            VideoAdView.setFirstPlay(this.adView, false);
            if (shouldTriggerFullPlay) {
                VideoAdView.listenerOf(this.adView).onRequiredPlaysReached(true);
            }
        }
        if (VideoAdView.isPlaybackLimitReached(this.adView)) {
            VideoAdView.listenerOf(this.adView).onPlaybackFinished();
            VideoAdView.onPlaybackLimitReached(this.adView);
        } else {
            VideoAdView.playerOf(this.adView).play(
                PlayerState.AUTO_STARTED,
                28);
        }
    }

    public VideoAdCompletionListener(VideoAdView videoAdView) {
        this.adView = videoAdView;
    }

    @Override
    public final void onEvent(BaseEvent event) {
        onPlaybackEvent((CompletionEvent) event);
    }
}
