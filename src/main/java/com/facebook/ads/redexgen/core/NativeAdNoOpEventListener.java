/*
 * A pause listener for a native ad view. It keeps the view but does nothing with any event it
 * receives.
 */
package com.facebook.ads.redexgen.core;

public final class NativeAdNoOpEventListener extends PauseEventListener {
    public final NativeAdView adView;

    public NativeAdNoOpEventListener(NativeAdView nativeAdView) {
        this.adView = nativeAdView;
    }

    @Override
    public final void onEvent(BaseEvent event) {
        return;
    }
}
