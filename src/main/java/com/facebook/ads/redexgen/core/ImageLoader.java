/*
 * Fetches one image off the main thread and hands the result back on the main thread. load queues
 * loadDrawable on this instance's worker thread, which downloads the bitmap and builds a drawable
 * using the isCircular flag and the request tag. The result is then posted through mainHandler to
 * the callback. The callback always runs on the main looper and receives null when there is no
 * request or the download fails.
 */
package com.facebook.ads.redexgen.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ImageLoader {
    public static byte[] encodedStrings;
    /**
     * A single thread means the requests on one loader run one at a time, in the order load was
     * called.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler mainHandler;
    public final AdContext context;
    public final ImageLoadCallback callback;
    public final boolean isCircular;

    static {
        initEncodedStrings();
    }

    public ImageLoader(AdContext adContext, ImageLoadCallback callback, boolean circular) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.context = adContext;
        this.callback = callback;
        this.isCircular = circular;
    }

    public ImageLoader(AdContext adContext, ImageLoadCallback callback, boolean circular,
            ImageViewCallback ignored) {
        this(adContext, callback, circular);
    }

    /**
     * Only the first request is used; any extra ones are ignored.
     */
    private Drawable loadDrawable(ImageRequest... requests) {
        if (requests == null || requests.length < 1) {
            return null;
        }
        ImageRequest request = requests[0];
        String url = request.url;
        String tag = request.tag;
        Bitmap bitmap = null;
        try {
            // Exceptions and errors are logged with IMAGE_LOAD_FAILED instead of being thrown,
            // which leaves bitmap null so the callback gets null.
            bitmap = new AdHttpClient(this.context).loadBitmap(url, -1, -1);
        } catch (Throwable e) {
            this.context.getErrorLogger().logError(decode(0, 7, 42), ErrorCodes.IMAGE_LOAD_FAILED,
                    new ErrorReport(e));
        }
        if (bitmap != null) {
            return InternalNativeAd.createDrawable(this.context, bitmap, this.isCircular, tag);
        }
        return null;
    }

    private void notifyCallback(Drawable drawable) {
        this.callback.onDrawableLoaded(drawable);
    }

    public final void load(final ImageRequest... requests) {
        this.executor.execute(() -> {
            Drawable drawable = loadDrawable(requests);
            mainHandler.post(() -> notifyCallback(drawable));
        });
    }

    // Decodes a string from the encoded table.
    public static String decode(int offset, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(encodedStrings, offset, offset + length);
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (bytes[i] ^ key ^ 0x76);
        }
        return new String(bytes);
    }

    public static void initEncodedStrings() {
        encodedStrings = new byte[]{};
    }
}
