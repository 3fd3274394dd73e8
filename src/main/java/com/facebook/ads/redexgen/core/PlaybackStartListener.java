/*
 * On each playback-start event, starts the video view's viewability check unless its touch data
 * recorder is already active. The cast in onEvent expects a PlaybackStartEvent.
 */
package com.facebook.ads.redexgen.core;

public final class PlaybackStartListener extends PlaybackStartEventListener {
    public final VideoAdView adView;

    private final void onReadyEvent(PlaybackStartEvent playbackStartEvent) {
        if (!this.adView.touchDataRecorder.isActive()) {
            this.adView.startViewabilityCheck();
        }
    }

    public PlaybackStartListener(VideoAdView videoAdView) {
        this.adView = videoAdView;
    }

    @Override
    public final void onEvent(BaseEvent event) {
        onReadyEvent((PlaybackStartEvent) event);
    }
}
