/*
 * Shows an ad's icon or main image inside a MediaView. A cached bitmap is used directly when there
 * is one; otherwise the image loads asynchronously. The ad hears onMediaDownloaded once a drawable
 * is in the view, and not at all when the image is missing or fails to load.
 */
package com.facebook.ads.redexgen.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.ads.MediaView;
import com.facebook.ads.internal.api.MediaViewApi;

/** The inside of a media view: an image view that shows the ad's icon or image. */
public final class MediaViewImpl implements MediaViewApi {
    private final AdContext adContext;
    private final ImageView imageView;

    public MediaViewImpl(AdContext adContext, MediaView mediaView) {
        this.adContext = adContext;
        this.imageView = new ImageView(adContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The image view fills the media view, and FIT_CENTER keeps the whole image visible with
        // its aspect ratio.
        mediaView.addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public void setNativeAd(final InternalNativeAd internalAd, boolean isIcon) {
        ImageInfo info = isIcon ? internalAd.getIcon() : internalAd.getImage();
        // With no icon or image the ad is reported as not loaded and the view stays empty.
        if (info == null) {
            NativeBannerAdImpl.reportNotLoaded(internalAd);
            return;
        }
        // Only icons can be drawn circular; the main image never is, whatever the ad says.
        boolean circular = isIcon && internalAd.isCircularIcon();
        // The cache is keyed by the image URL, so a hit skips the network load.
        Bitmap cached = internalAd.getImageCache().getCachedBitmap(info.getUrl());
        if (cached != null) {
            imageView.setImageDrawable(InternalNativeAd.createDrawable(adContext, cached, circular, null));
            // Posted to the view's queue, so the ad hears of the download after the drawable is
            // set and the current UI pass ends.
            imageView.post(internalAd::onMediaDownloaded);
            return;
        }
        new ImageLoader(adContext, new ImageLoadCallback() {
            @Override
            public void onDrawableLoaded(Drawable drawable) {
                // A null drawable, a failed load, leaves the view empty and never calls
                // onMediaDownloaded.
                if (drawable != null) {
                    imageView.setImageDrawable(drawable);
                    internalAd.onMediaDownloaded();
                }
            }
        }, circular).load(new ImageRequest(info.getUrl(), null));
    }
}
