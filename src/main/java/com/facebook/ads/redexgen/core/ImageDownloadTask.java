package com.facebook.ads.redexgen.core;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Loads an image by URL into an image view, then tells its listener. */
public final class ImageDownloadTask implements ImageLoadCallback {
    private final ImageView imageView;
    private final AdContext adContext;
    private ImageLoadCallback listener;

    public ImageDownloadTask(ImageView imageView, AdContext adContext) {
        this.imageView = imageView;
        this.adContext = adContext;
    }

    public ImageDownloadTask withDefaults() {
        return this;
    }

    /** Bounds the image to width x height when both are positive. */
    public ImageDownloadTask withSize(int width, int height) {
        if (width > 0 && height > 0) {
            imageView.setMaxWidth(width);
            imageView.setMaxHeight(height);
        }
        return this;
    }

    public ImageDownloadTask withListener(ImageLoadCallback listener) {
        this.listener = listener;
        return this;
    }

    public void load(String url) {
        if (url != null) {
            new ImageLoader(adContext, this, false).load(new ImageRequest(url, null));
        }
    }

    @Override
    public void onDrawableLoaded(Drawable drawable) {
        if (drawable == null) {
            return;
        }
        imageView.setImageDrawable(drawable);
        if (listener != null) {
            listener.onImageLoaded(new ImageResponse(((BitmapDrawable) drawable).getBitmap()));
        }
    }
}
