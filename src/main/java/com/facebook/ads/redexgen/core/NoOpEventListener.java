package com.facebook.ads.redexgen.core;

/**
 * Ignores every event; the stored controller is never read.
 */
public final class NoOpEventListener extends NoOpListenerBase {
    public final VideoAdView controller;

    @Override
    public final void onEvent(BaseEvent event) {
        return;
    }

    public NoOpEventListener(VideoAdView videoAdView) {
        this.controller = videoAdView;
    }
}
