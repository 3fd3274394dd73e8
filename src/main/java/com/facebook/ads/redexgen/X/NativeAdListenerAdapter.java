/*
 * Receives an internal ad's callbacks and delivers each to the app's NativeAdListener on the main
 * thread, paired with the NativeAdBase it concerns.
 */
package com.facebook.ads.redexgen.X;

import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;

/**
 * Each callback is handed to MainThreadRunner.runOnMainThread as a wrapper holding this, not called directly.
 */
public final class NativeAdListenerAdapter implements InternalAdListener {
    /**
     * MediaDownloadedNotifier reads both public fields when it runs, not when it is created, so
     * reassigning them before a posted notifier runs changes what it reports.
     */
    public NativeAdBase ad;
    public NativeAdListener listener;

    @Override
    public final void handleError(AdErrorEvent error) {
        // This runs inline when already on the main thread, otherwise after a post to it.
        MainThreadRunner.runOnMainThread(new AdErrorNotifier(this, error));
    }

    @Override
    public final void handleImpression() {
        MainThreadRunner.runOnMainThread(new ImpressionNotifier(this));
    }

    @Override
    public final void handleLoaded() {
        MainThreadRunner.runOnMainThread(new AdLoadedNotifier(this));
    }

    @Override
    public final void handleMediaDownloaded() {
        MainThreadRunner.runOnMainThread(new MediaDownloadedNotifier(this));
    }

    @Override
    public final void handleClicked() {
        MainThreadRunner.runOnMainThread(new ClickNotifier(this));
    }

    public NativeAdListenerAdapter(NativeAdListener nativeAdListener, NativeAdBase nativeAdBase) {
        this.listener = nativeAdListener;
        this.ad = nativeAdBase;
    }
}
