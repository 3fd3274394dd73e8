package com.facebook.ads.redexgen.core;

import android.view.View;
import android.widget.FrameLayout;

/** The view of a native ad: clicks on its action and secondary views reach its listener unless blocked. */
public class NativeAdView extends FrameLayout {
    private final AdContext adContext;
    private final AdListener adListener;
    private boolean actionBlocked;

    public NativeAdView(AdContext adContext, AdListener adListener) {
        super(adContext);
        this.adContext = adContext;
        this.adListener = adListener;
    }

    public void setClickViews(View actionView, View secondaryView) {
        actionView.setOnClickListener(new ActionClickListener(this));
        secondaryView.setOnClickListener(new SecondaryClickListener(this));
    }

    public void setActionBlocked(boolean actionBlocked) {
        this.actionBlocked = actionBlocked;
    }

    public static boolean isActionBlocked(NativeAdView view) {
        return view.actionBlocked;
    }

    public static EventLogger getEventLogger(NativeAdView view) {
        return view.adContext.getEventLogger();
    }

    public static AdListener getAdListener(NativeAdView view) {
        return view.adListener;
    }
}
