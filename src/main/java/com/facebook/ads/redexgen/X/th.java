package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.ImageLoadCallback;
import com.facebook.ads.redexgen.core.ImageResponse;

/** Hears a content's image load end (core/ImageLoadCallback) as a tg. */
public interface th extends ImageLoadCallback {
    void AFA(tg status);

    @Override
    default void onComplete(ImageResponse result) {
        AFA(new tg(result.getBitmap()));
    }
}
