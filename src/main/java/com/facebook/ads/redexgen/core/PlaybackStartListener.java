package com.facebook.ads.redexgen.core;

public final class PlaybackStartListener extends ReadyListenerBase {
    public final VideoAdView controller;

    /**
     * Starts the viewability check on playback start unless touch recording is already active.
     */
    private final void onReadyEvent(PlaybackStartEvent playbackStartEvent) {
        if (!this.controller.touchDataRecorder.isActive()) {
            this.controller.startViewabilityCheck();
        }
    }

    public PlaybackStartListener(VideoAdView videoAdView) {
        this.controller = videoAdView;
    }

    @Override
    public final void onEvent(BaseEvent event) {
        PlaybackStartEvent pe = (PlaybackStartEvent)event;
        onReadyEvent(pe);
    }
}
