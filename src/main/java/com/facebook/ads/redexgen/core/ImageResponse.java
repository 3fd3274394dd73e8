/*
 * Wraps one downloaded bitmap, which is null when a load failed; getValue and getBitmap return the
 * same reference.
 */
package com.facebook.ads.redexgen.core;

import android.graphics.Bitmap;

/** A downloaded image. */
public final class ImageResponse {
    private final Bitmap bitmap;

    public ImageResponse(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getValue() {
        return bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
