package com.facebook.ads.redexgen.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Moves handling to the main looper by posting a NativeAdMainThreadRunnable. The event object itself is
 * not passed on.
 */
public final class MainThreadEventRelay extends EventSubscriber {
    public final NativeAdView adView;

    private final void dispatchOnMainThread(MainThreadEvent event) {
        new Handler(Looper.getMainLooper()).post(new NativeAdMainThreadRunnable(this));
    }

    public MainThreadEventRelay(NativeAdView nativeAdView) {
        this.adView = nativeAdView;
    }

    @Override
    public final void onEvent(BaseEvent event) {
        dispatchOnMainThread((MainThreadEvent) event);
    }
}
