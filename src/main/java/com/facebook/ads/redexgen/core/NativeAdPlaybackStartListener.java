/*
 * When playback starts, asks the native ad view to start its viewability check, but only while the
 * view's touch data recorder is not active.
 */
package com.facebook.ads.redexgen.core;

public final class NativeAdPlaybackStartListener extends PlaybackStartEventListener {
    public final NativeAdView adView;

    public NativeAdPlaybackStartListener(NativeAdView nativeAdView) {
        this.adView = nativeAdView;
    }

    @Override
    public final void onEvent(BaseEvent event) {
        // Any event that is not a PlaybackStartEvent makes this cast throw.
        onReadyEvent((PlaybackStartEvent) event);
    }

    private final void onReadyEvent(PlaybackStartEvent playbackStartEvent) {
        if (!this.adView.touchDataRecorder.isActive()) {
            this.adView.startViewabilityCheck();
        }
    }
}
