/*
 * On each progress event, updates the native ad view's progress and tells its listener the
 * position counted across all plays.
 */
package com.facebook.ads.redexgen.core;

public final class NativeAdProgressListener extends ProgressEventListener {
    public final NativeAdView adView;

    private final void onProgressEvent(ProgressEvent progressEvent) {
        NativeAdView.updateProgress(this.adView, progressEvent);
        // After 2 completed plays of duration 30000, an event position of 5000 gives 2 × 30000 +
        // 5000 = 65000.
        float position = (NativeAdView.playCountOf(this.adView) * NativeAdView.playerOf(this.adView).getDuration())
            + progressEvent.getPosition();
        NativeAdView.listenerOf(this.adView).onProgress(position);
    }

    public NativeAdProgressListener(NativeAdView nativeAdView) {
        this.adView = nativeAdView;
    }

    @Override
    public final void onEvent(BaseEvent event) {
        onProgressEvent((ProgressEvent) event);
    }
}
