/*
 * Each native ad owns one InternalNativeAd built from its context and placement; placement, load
 * state and headline are read straight from it. setAdListener wraps the app's listener in
 * NativeAdListenerAdapter together with this ad, and a null listener is passed on as null.
 */
package com.facebook.ads;

import android.content.Context;

import com.facebook.ads.internal.api.NativeAdBaseApi;
import com.facebook.ads.redexgen.X.NativeAdListenerAdapter;
import com.facebook.ads.redexgen.core.ContextUtils;
import com.facebook.ads.redexgen.core.InternalNativeAd;

/** Base of the native ads: holds the placement and the internal ad that loads and tracks it. */
public abstract class NativeAdBase implements Ad {
    private final InternalNativeAd internalNativeAd;

    protected NativeAdBase(Context context, String placementId) {
        this.internalNativeAd = new InternalNativeAd(ContextUtils.toAdContext(context), placementId);
    }

    public void setAdListener(final NativeAdListener listener) {
        internalNativeAd.setAdListener(listener == null ? null : new NativeAdListenerAdapter(listener, this));
    }

    @Override
    public String getPlacementId() {
        return internalNativeAd.getPlacementId();
    }

    @Override
    public void loadAd() {
        internalNativeAd.loadAd();
    }

    @Override
    public boolean isAdLoaded() {
        return internalNativeAd.isAdLoaded();
    }

    public String getAdHeadline() {
        return internalNativeAd.getTitle();
    }

    /**
     * Exposes the internal ad under its API type; NativeAdCarousel turns it back into an
     * InternalNativeAd with fromApi.
     */
    public NativeAdBaseApi getInternalNativeAd() {
        return internalNativeAd;
    }
}
