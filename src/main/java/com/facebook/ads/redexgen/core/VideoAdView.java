package com.facebook.ads.redexgen.core;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/** The view of a video ad; its thumbnail shows until the video plays. */
public class VideoAdView extends RelativeLayout {
    private final ImageView thumbnailView;

    public VideoAdView(Context context) {
        super(context);
        this.thumbnailView = new ImageView(context);
        addView(thumbnailView);
    }

    public static ImageView getThumbnailView(VideoAdView view) {
        return view.thumbnailView;
    }
}
