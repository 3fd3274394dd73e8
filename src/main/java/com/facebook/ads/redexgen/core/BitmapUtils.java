/*
 * Loads built-in icons from resources packaged beside this class and decodes each to a Bitmap.
 */
package com.facebook.ads.redexgen.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** Decodes a built-in icon; null if it can't be read. */
    public static Bitmap loadBitmap(BuiltInIcon type) {
        // try-with-resources closes the stream even when decoding throws, and a missing resource
        // gives a null stream.
        try (InputStream in = BitmapUtils.class.getResourceAsStream(type.fileName)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
