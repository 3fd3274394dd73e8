/*
 * Chaining wrapper over ImageDownloadTask. Each with-method and prepared calls the base method and
 * returns this, so setup reads as one expression. loadUrl starts the load and returns nothing, so
 * it ends the chain.
 */
package com.facebook.ads.redexgen.X;

import android.widget.ImageView;

import com.facebook.ads.redexgen.core.ImageDownloadTask;
import com.facebook.ads.redexgen.core.ImageLoadCallback;

/** Downloads an image into a view (core/ImageDownloadTask) under its obfuscated name. */
public final class ImageFetchTask extends ImageDownloadTask {
    public ImageFetchTask(ImageView view, AdViewContext adContext) {
        super(view, adContext);
    }

    public ImageFetchTask prepared() {
        prepare();
        return this;
    }

    /**
     * Forwards its arguments to withSize in the order received, as width and then height.
     */
    public ImageFetchTask withImageSize(int width, int height) {
        withSize(width, height);
        return this;
    }

    public ImageFetchTask withLoadListener(ImageLoadCallback listener) {
        setListener(listener);
        return this;
    }

    public void loadUrl(String url) {
        load(url);
    }
}
