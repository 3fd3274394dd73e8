/*
 * Renders native banner ads through one static NativeBannerAdViewImpl shared by all callers. The
 * private constructor leaves only the static render methods, and Type pairs each template height
 * with an enum code.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import com.facebook.ads.internal.api.NativeBannerAdViewApi;
import com.facebook.ads.redexgen.core.NativeBannerAdViewImpl;

/** Renders a loaded native banner ad in the library's template of a given height. */
public final class NativeBannerAdView {
    private static final NativeBannerAdViewApi API = new NativeBannerAdViewImpl();

    /**
     * The codes are not the ordinals: HEIGHT_50 has code 5 and ordinal 0, and HEIGHT_100 has code
     * 6 and height 100.
     */
    public enum Type {
        HEIGHT_50(5, 50),
        HEIGHT_100(6, 100),
        HEIGHT_120(7, 120);

        private final int enumCode;
        private final int height;

        Type(int enumCode, int height) {
            this.enumCode = enumCode;
            this.height = height;
        }

        public int getEnumCode() {
            return enumCode;
        }

        public int getHeight() {
            return height;
        }
    }

    private NativeBannerAdView() {
    }

    public static View render(Context context, NativeBannerAd ad, Type type) {
        return API.render(context, ad, type);
    }

    /**
     * Same as the three-argument render, but the colour attributes are passed on too.
     */
    public static View render(Context context, NativeBannerAd ad, Type type, NativeAdViewAttributes attributes) {
        return API.render(context, ad, type, attributes);
    }
}
