package com.facebook.ads.redexgen.X;

import android.widget.ImageView;

import com.facebook.ads.redexgen.core.ImageDownloadTask;
import com.facebook.ads.redexgen.core.ImageLoadCallback;

/** Downloads an image into a view (core/ImageDownloadTask) under its obfuscated name. */
public final class En extends ImageDownloadTask {
    public En(ImageView view, Hc adContext) {
        super(view, adContext);
    }

    public En A04() {
        prepare();
        return this;
    }

    public En A05(int width, int height) {
        withSize(width, height);
        return this;
    }

    public En A06(ImageLoadCallback listener) {
        setListener(listener);
        return this;
    }

    public void A07(String url) {
        load(url);
    }
}
