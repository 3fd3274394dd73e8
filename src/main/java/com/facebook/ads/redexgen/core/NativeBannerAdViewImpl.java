/*
 * Renders a native banner ad into a ready-made template view. render converts the context and
 * calls createBannerView. That method sets the ad's placement type from the banner type, builds a
 * NativeAdLayout around a BannerTemplateApi, binds the ad into it and sizes it to full width. Any
 * Throwable along the way becomes an error view, so render returns a view instead of throwing.
 */
package com.facebook.ads.redexgen.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.facebook.ads.internal.api.NativeBannerAdViewApi;

public final class NativeBannerAdViewImpl implements NativeBannerAdViewApi {
    public static View createBannerView(AdContext adContext, NativeBannerAd nativeBannerAd,
                                        NativeBannerAdView.Type type, NativeAdViewAttributes viewAttributes) {
        NativeAdViewAttributes attrs = viewAttributes;
        // Null attributes mean a default NativeAdViewAttributes is used.
        if (attrs == null) {
            attrs = new NativeAdViewAttributes();
        }
        InternalNativeAd.fromApi(nativeBannerAd.getInternalNativeAd())
                .setPlacementType(PlacementTypeMapper.fromEnumCode(type.getEnumCode()));
        BannerTemplateApi bannerTemplateApi = new BannerTemplateApi();
        NativeAdLayout nativeAdLayout = new NativeAdLayout(adContext, bannerTemplateApi);
        bannerTemplateApi.bind(adContext, nativeBannerAd, (AdAttributesInternal)
                attrs.getInternalAttributes(), nativeAdLayout);
        // The type's height is scaled by DensityHolder.density and truncated by the int cast. For
        // example, a height of 50 at density 2.75 gives 137.5, stored as 137.
        int totalHeight = (int) (type.getHeight() * DensityHolder.density);
        nativeAdLayout.setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        totalHeight));
        return nativeAdLayout;
    }

    @Override // com.facebook.ads.internal.api.NativeBannerAdViewApi
    public final View render(Context context, NativeBannerAd nativeBannerAd, NativeBannerAdView.Type type) {
        // Passing null attributes makes createBannerView fall back to defaults.
        return render(context, nativeBannerAd, type, null);
    }

    @Override // com.facebook.ads.internal.api.NativeBannerAdViewApi
    public final View render(Context context, NativeBannerAd nativeBannerAd, NativeBannerAdView.Type type,
                             NativeAdViewAttributes viewAttributes) {
        try {
            return createBannerView(ContextUtils.toAdContext(context), nativeBannerAd, type,
                    viewAttributes);
        } catch (Throwable exception) {
            return ErrorViewFactory.create(ContextUtils.toAdContext(context), exception);
        }
    }
}
