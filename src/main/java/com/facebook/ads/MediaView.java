package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.ads.internal.api.MediaViewApi;
import com.facebook.ads.redexgen.core.ContextUtils;
import com.facebook.ads.redexgen.core.MediaViewImpl;

/** Shows an ad's image (or icon) once the ad is registered with it. */
public class MediaView extends FrameLayout {
    private final MediaViewApi mediaViewApi;

    public MediaView(Context context) {
        super(context);
        this.mediaViewApi = new MediaViewImpl(ContextUtils.toAdContext(context), this);
    }

    public MediaViewApi getMediaViewApi() {
        return mediaViewApi;
    }
}
