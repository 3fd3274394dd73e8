package com.facebook.ads.redexgen.core;

/**
 * Ignores every event; the stored controller is never read.
 */
public final class SecondaryNoOpEventListener extends NoOpListenerBase {
    public final NativeAdView controller;

    public SecondaryNoOpEventListener(NativeAdView nativeAdView) {
        this.controller = nativeAdView;
    }

    @Override
    public final void onEvent(BaseEvent event) {
        return;
    }
}
