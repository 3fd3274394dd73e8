package com.facebook.ads.redexgen.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Moves handling to the main looper by posting a MainThreadRunnable. The event object itself is
 * not passed on.
 */
public final class MainThreadEventPoster extends EventSubscriber {
    public final VideoAdView controller;

    private final void dispatchOnMainThread(MainThreadEvent event) {
        Looper looper = Looper.getMainLooper();
        new Handler(looper).post(new MainThreadRunnable(this));
    }

    public MainThreadEventPoster(VideoAdView videoAdView) {
        this.controller = videoAdView;
    }

    @Override
    public final void onEvent(BaseEvent event) {
        MainThreadEvent mainThreadEvent = (MainThreadEvent)event;

        dispatchOnMainThread(mainThreadEvent);
    }
}
