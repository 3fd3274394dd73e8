package com.facebook.ads.redexgen.core;

public final class SecondaryPlaybackStartListener extends ReadyListenerBase {
    public final NativeAdView controller;

    public SecondaryPlaybackStartListener(NativeAdView nativeAdView) {
        this.controller = nativeAdView;
    }

    @Override
    public final void onEvent(BaseEvent event) {
        PlaybackStartEvent pe = (PlaybackStartEvent)event;
        onReadyEvent(pe);
    }

    /**
     * Starts the viewability check on playback start unless touch recording is already active.
     */
    private final void onReadyEvent(PlaybackStartEvent playbackStartEvent) {
        if (!this.controller.touchDataRecorder.isActive()) {
            this.controller.startViewabilityCheck();
        }
    }
}
