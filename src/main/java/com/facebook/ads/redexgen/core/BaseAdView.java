package com.facebook.ads.redexgen.core;

import android.content.Context;
import android.widget.RelativeLayout;

import com.facebook.ads.redexgen.X.AdViewFrame;

/**
 * A full-screen ad view under its core names (X/FullScreenXViewBase extends it): what its impression task
 * (AdViewImpressionTask) reads.
 */
public abstract class BaseAdView extends RelativeLayout {
    public TouchTracker touchDataRecorder;
    public AdConfig adDataBundle;
    public ViewabilityWatcher viewabilityChecker;
    /** Whether the view is one of a unit's ads (its position is reported; the unit reports the event). */
    public boolean shouldAutoplay;
    public boolean showsControls;
    public int position;
    public AdContext activity;
    public AdEventHandler layoutConfig;
    public AdCacheLoader adCacheLoader;
    public AdViewFrame eventBus;

    public BaseAdView(Context context) {
        super(context);
    }

    public static boolean isShowingControls(BaseAdView view) {
        return view.showsControls;
    }

    public static boolean isFullscreenAllowed(BaseAdView view) {
        return view.shouldAutoplay;
    }
}
