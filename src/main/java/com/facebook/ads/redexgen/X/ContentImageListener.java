package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.ImageLoadCallback;
import com.facebook.ads.redexgen.core.ImageResponse;

/** Hears a content's image load end (core/ImageLoadCallback) as a ImageLoadResult. */
public interface ContentImageListener extends ImageLoadCallback {
    void onImageLoadEnd(ImageLoadResult result);

    @Override
    default void onComplete(ImageResponse result) {
        onImageLoadEnd(new ImageLoadResult(result.getBitmap()));
    }
}
