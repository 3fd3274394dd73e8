package com.facebook.ads.redexgen.core;

import android.view.View;

import com.facebook.ads.NativeAdLayout;

/** Renders a native ad into the app's view, in its layout, with its icon type. */
public class NativeAdRenderer extends AdAdapter {
    public final View view;
    public final PlayableIconType iconType;
    public final NativeAdLayout layout;
    public final AdEventListener listener;

    public NativeAdRenderer(AdContext adContext, AdType adType, AdConfig adConfig, View view, PlayableIconType iconType,
            NativeAdLayout layout, AdEventListener listener) {
        super(adContext, adType, adConfig);
        this.view = view;
        this.iconType = iconType;
        this.layout = layout;
        this.listener = listener;
    }
}
