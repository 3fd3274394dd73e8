/*
 * Collects template colours through chained setters: each writes one field of a single
 * AdAttributesInternal and returns this, so calls can be strung together. getInternalAttributes
 * hands out that same object, typed as Object.
 */
package com.facebook.ads;

import com.facebook.ads.redexgen.core.AdAttributesInternal;

/** Colours of the template view. */
public final class NativeAdViewAttributes {
    private final AdAttributesInternal internalAttributes = new AdAttributesInternal();

    public NativeAdViewAttributes setBackgroundColor(int color) {
        internalAttributes.backgroundColor = color;
        return this;
    }

    public NativeAdViewAttributes setTitleTextColor(int color) {
        internalAttributes.titleTextColor = color;
        return this;
    }

    public NativeAdViewAttributes setButtonColor(int color) {
        internalAttributes.buttonColor = color;
        return this;
    }

    public Object getInternalAttributes() {
        return internalAttributes;
    }
}
