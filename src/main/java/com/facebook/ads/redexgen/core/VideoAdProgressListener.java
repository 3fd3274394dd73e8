/*
 * On each progress event, restarts the stall watch and reports the position counted across all
 * loops of the video.
 */
package com.facebook.ads.redexgen.core;

public final class VideoAdProgressListener extends ProgressEventListener {
    public final VideoAdView adView;

    private final void onProgressEvent(ProgressEvent progressEvent) {
        VideoAdView.updateProgress(this.adView, progressEvent);
        // Completed passes times the duration plus the current position: with duration 10000, 2
        // plays and position 3000, it gives 23000.
        float position = (VideoAdView.playCountOf(this.adView) * VideoAdView.playerOf(this.adView).getDuration())
            + progressEvent.getPosition();
        VideoAdView.listenerOf(this.adView).onProgress(position);
    }

    public VideoAdProgressListener(VideoAdView videoAdView) {
        this.adView = videoAdView;
    }

    @Override
    public final void onEvent(BaseEvent event) {
        onProgressEvent((ProgressEvent) event);
    }
}
