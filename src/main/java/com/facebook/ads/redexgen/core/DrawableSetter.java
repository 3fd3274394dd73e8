package com.facebook.ads.redexgen.core;

import android.graphics.drawable.Drawable;

/** Tells the ad, on the main thread, that its icon came from the cache. */
public final class DrawableSetter implements Runnable {
    public final NativeBannerAdImpl owner;
    public final InternalNativeAd internalAd;
    public final Drawable drawable;

    public DrawableSetter(NativeBannerAdImpl owner, InternalNativeAd internalAd, Drawable drawable) {
        this.owner = owner;
        this.internalAd = internalAd;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        internalAd.onMediaDownloaded();
    }
}
