/*
 * Static factories that only forward to the constructors of AdController, AdAdapter and
 * NativeAdRenderer. createAdView and createStaticView return the same objects under the wider
 * AdLabelView and View types, so callers need not know the concrete class.
 */
package com.facebook.ads.redexgen.core;

import android.view.View;

import com.facebook.ads.NativeAdLayout;

public abstract class AdLabelFactory {
    /**
     * This variant passes an AdEventListener to the controller; createAdControllerDefault uses the
     * constructor without one.
     */
    public static AdController createAdController(AdContext adContext, boolean enabled, AdConfig adConfig, AnalyticsEventLogger adConfigManager, EventDispatcher eventDispatcher, AdType adType, AdEventListener adEventListener, AdMode adMode) {
        return new AdController(adContext, enabled, adConfig, adConfigManager, eventDispatcher, adType, adEventListener, adMode);
    }

    public static AdController createAdControllerDefault(AdContext adContext, boolean enabled, AdConfig adConfig, AnalyticsEventLogger adConfigManager, EventDispatcher eventDispatcher, AdType adType, AdMode adMode) {
        return new AdController(adContext, enabled, adConfig, adConfigManager, eventDispatcher, adType, adMode);
    }

    /** The ad view of a placement: an ad controller. */
    public static AdLabelView createAdView(AdContext adContext, boolean enabled, AdConfig adConfig, AnalyticsEventLogger adConfigManager, EventDispatcher eventDispatcher, AdType adType, AdMode adMode) {
        // This compiles only because AdController is an AdLabelView.
        return createAdControllerDefault(adContext, enabled, adConfig, adConfigManager, eventDispatcher, adType, adMode);
    }

    /** The static ad view of a placement: an ad adapter. */
    public static View createStaticView(AdContext adContext, AdType adType, AdConfig adConfig) {
        // Returned as a plain View, which AdAdapter must therefore extend.
        return createAdAdapter(adContext, adType, adConfig);
    }

    public static AdAdapter createAdAdapter(AdContext adContext, AdType adType, AdConfig adConfig) {
        return new AdAdapter(adContext, adType, adConfig);
    }

    public static NativeAdRenderer createNativeAdView(AdContext adContext, AdType adType, AdConfig adConfig, View view, BuiltInIcon iconType, NativeAdLayout nativeAdLayout, AdEventListener adEventListener) {
        return new NativeAdRenderer(adContext, adType, adConfig, view, iconType, nativeAdLayout, adEventListener);
    }
}
