package com.facebook.ads.redexgen.core;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/** The view of a video ad; its thumbnail shows until the video plays. */
public class VideoAdView extends RelativeLayout {
    private final ImageView thumbnailView;
    private ToolbarView toolbar;
    private boolean skipEnabled;

    public VideoAdView(Context context) {
        super(context);
        this.thumbnailView = new ImageView(context);
        addView(thumbnailView);
    }

    /** The toolbar over the video, and whether the video can be skipped once its timer ends. */
    public void setToolbar(ToolbarView toolbar, boolean skipEnabled) {
        this.toolbar = toolbar;
        this.skipEnabled = skipEnabled;
    }

    public boolean isSkipEnabled() {
        return skipEnabled;
    }

    public static ToolbarView getToolbar(VideoAdView view) {
        return view.toolbar;
    }

    public static ImageView getThumbnailView(VideoAdView view) {
        return view.thumbnailView;
    }
}
