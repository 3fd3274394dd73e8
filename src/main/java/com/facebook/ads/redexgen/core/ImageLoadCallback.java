package com.facebook.ads.redexgen.core;

import android.graphics.drawable.Drawable;

/** Hears an image load end; each loader calls the form it has. */
public interface ImageLoadCallback {
    default void onDrawableLoaded(Drawable drawable) {
    }

    default void onImageLoaded(ImageResponse response) {
    }

    default void onComplete(ImageResponse result) {
    }

    /** placeholder: the image could not be had and the view keeps its placeholder. */
    default void onLoaded(boolean placeholder) {
    }
}
