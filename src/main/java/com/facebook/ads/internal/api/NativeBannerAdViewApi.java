/*
 * Declares the render calls NativeBannerAdView forwards: a banner ad and a template type,
 * optionally with colour attributes, turned into a View.
 */
package com.facebook.ads.internal.api;

import android.content.Context;
import android.view.View;

import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

public interface NativeBannerAdViewApi {
    View render(Context context, NativeBannerAd ad, NativeBannerAdView.Type type);

    View render(Context context, NativeBannerAd ad, NativeBannerAdView.Type type, NativeAdViewAttributes attributes);
}
