/*
 * Wraps a native banner ad so that every public call goes unchanged to a NativeBannerAdImpl built
 * from this ad and the base class's internal native ad. The four registerViewForInteraction
 * overloads differ only in the icon view's type (ImageView or MediaView) and in whether a list of
 * clickable views is given.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.facebook.ads.internal.api.NativeBannerAdApi;
import com.facebook.ads.redexgen.core.NativeBannerAdImpl;

import java.util.List;

/** A native banner ad: an icon, a title, a text and a call to action. */
public class NativeBannerAd extends NativeAdBase {
    private final NativeBannerAdApi nativeBannerAdApi;

    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
        // Built only after super(...) returns, so the base class is already set up when
        // getInternalNativeAd is called; the field is final, so every call on this ad reaches the
        // same implementation.
        this.nativeBannerAdApi = new NativeBannerAdImpl(this, getInternalNativeAd());
    }

    public void registerViewForInteraction(View view, ImageView iconView) {
        nativeBannerAdApi.registerViewForInteraction(view, iconView);
    }

    public void registerViewForInteraction(View view, ImageView iconView, List<View> clickableViews) {
        nativeBannerAdApi.registerViewForInteraction(view, iconView, clickableViews);
    }

    public void registerViewForInteraction(View view, MediaView iconView) {
        nativeBannerAdApi.registerViewForInteraction(view, iconView);
    }

    public void registerViewForInteraction(View view, MediaView iconView, List<View> clickableViews) {
        nativeBannerAdApi.registerViewForInteraction(view, iconView, clickableViews);
    }

    /**
     * The preferred corner is kept by the implementation, and the getter below reads it back from
     * there.
     */
    public void setPreferredAdOptionsViewPosition(NativeAdOptionsViewPosition position) {
        nativeBannerAdApi.setPreferredAdOptionsViewPosition(position);
    }

    public NativeAdOptionsViewPosition getPreferredAdOptionsViewPosition() {
        return nativeBannerAdApi.getPreferredAdOptionsViewPosition();
    }
}
