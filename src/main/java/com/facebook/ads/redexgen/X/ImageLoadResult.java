package com.facebook.ads.redexgen.X;

import android.graphics.Bitmap;

/** How a content's image load ended: the image, null when it could not be had. */
public final class ImageLoadResult {
    private final Bitmap bitmap;

    public ImageLoadResult(Bitmap image) {
        this.bitmap = image;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
