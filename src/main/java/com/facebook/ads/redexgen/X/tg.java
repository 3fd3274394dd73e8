package com.facebook.ads.redexgen.X;

import android.graphics.Bitmap;

/** How a content's image load ended: the image, null when it could not be had. */
public final class tg {
    private final Bitmap A00;

    public tg(Bitmap image) {
        this.A00 = image;
    }

    public Bitmap A00() {
        return A00;
    }
}
