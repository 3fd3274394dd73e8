package com.facebook.ads.redexgen.core;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.Map;

/** The bitmaps the library has downloaded, by URL. */
public final class ImageCache {
    private static final ImageCache INSTANCE = new ImageCache();
    private final Map<String, Bitmap> bitmaps = new HashMap<>();

    public static ImageCache getInstance() {
        return INSTANCE;
    }

    public synchronized Bitmap getCachedBitmap(String url) {
        return bitmaps.get(url);
    }

    public synchronized void put(String url, Bitmap bitmap) {
        bitmaps.put(url, bitmap);
    }

    /** Lets go of the image a view shows. */
    public void release(ImageView view) {
        view.setImageDrawable(null);
    }
}
