package com.facebook.ads.redexgen.core;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Puts a loaded icon into its view and tells the ad that its media is there. */
public final class ImageViewCallback implements ImageLoadCallback {
    public final NativeBannerAdImpl owner;
    public final ImageView view;
    public final InternalNativeAd internalAd;

    public ImageViewCallback(NativeBannerAdImpl owner, ImageView view, InternalNativeAd internalAd) {
        this.owner = owner;
        this.view = view;
        this.internalAd = internalAd;
    }

    @Override
    public void onDrawableLoaded(Drawable drawable) {
        if (drawable != null) {
            InternalNativeAd.setIconDrawable(drawable, view);
            internalAd.onMediaDownloaded();
        }
    }
}
