package com.facebook.ads.redexgen.core;

public final class SecondaryVideoProgressListener extends ProgressEventListener {
    public final NativeAdView controller;

    private final void onProgressEvent(ProgressEvent progressEvent) {
        NativeAdView.updateProgress(this.controller, progressEvent);
        // Position across loops is completed plays times duration plus the current position: 2
        // plays, duration 10 and position 3 give 23.
        float position = (NativeAdView.playCountOf(this.controller) * NativeAdView.playerOf(this.controller).getDuration())
            + progressEvent.getPosition();
        NativeAdView.listenerOf(this.controller).onProgress(position);
    }

    public SecondaryVideoProgressListener(NativeAdView nativeAdView) {
        this.controller = nativeAdView;
    }

    @Override
    public final void onEvent(BaseEvent event) {
        ProgressEvent pe = (ProgressEvent)event;
        onProgressEvent(pe);
    }
}
