/*
 * Holds a VideoAdView but ignores every event it receives.
 */
package com.facebook.ads.redexgen.core;

public final class NoOpEventListener extends PauseEventListener {
    public final VideoAdView adView;

    @Override
    public final void onEvent(BaseEvent event) {
        return;
    }

    public NoOpEventListener(VideoAdView videoAdView) {
        this.adView = videoAdView;
    }
}
