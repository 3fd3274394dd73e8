package com.facebook.ads.redexgen.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Moves handling to the main looper by posting a VideoAdMainThreadRunnable. The event object itself is
 * not passed on.
 */
public final class MainThreadEventPoster extends EventSubscriber {
    public final VideoAdView adView;

    private final void dispatchOnMainThread(MainThreadEvent event) {
        new Handler(Looper.getMainLooper()).post(new VideoAdMainThreadRunnable(this));
    }

    public MainThreadEventPoster(VideoAdView videoAdView) {
        this.adView = videoAdView;
    }

    @Override
    public final void onEvent(BaseEvent event) {
        dispatchOnMainThread((MainThreadEvent) event);
    }
}
