/*
 * Declares the calls NativeBannerAd forwards to its implementation: registering a view with its
 * icon as an ImageView or a MediaView, with or without clickable views, and setting and reading
 * the preferred ad options corner.
 */
package com.facebook.ads.internal.api;

import android.view.View;
import android.widget.ImageView;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdOptionsViewPosition;

import java.util.List;

public interface NativeBannerAdApi {
    void registerViewForInteraction(View view, ImageView iconView);

    void registerViewForInteraction(View view, ImageView iconView, List<View> clickableViews);

    void registerViewForInteraction(View view, MediaView iconView);

    void registerViewForInteraction(View view, MediaView iconView, List<View> clickableViews);

    void setPreferredAdOptionsViewPosition(NativeAdOptionsViewPosition position);

    NativeAdOptionsViewPosition getPreferredAdOptionsViewPosition();
}
