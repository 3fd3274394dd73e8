package com.facebook.ads.redexgen.core;

public final class VideoProgressListener2 extends ProgressEventListener {
    public final VideoAdView controller;

    private final void onProgressEvent(ProgressEvent progressEvent) {
        VideoAdView.updateProgress(this.controller, progressEvent);
        // Position across loops is completed plays times duration plus the current position: 2
        // plays, duration 10 and position 3 give 23.
        float position = (VideoAdView.playCountOf(this.controller) * VideoAdView.playerOf(this.controller).getDuration())
            + progressEvent.getPosition();
        VideoAdView.listenerOf(this.controller).onProgress(position);
    }

    public VideoProgressListener2(VideoAdView videoAdView) {
        this.controller = videoAdView;
    }

    @Override
    public final void onEvent(BaseEvent event) {
        ProgressEvent pe = (ProgressEvent)event;
        onProgressEvent(pe);
    }
}
