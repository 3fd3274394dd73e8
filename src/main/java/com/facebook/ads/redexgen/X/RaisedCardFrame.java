package com.facebook.ads.redexgen.X;

import android.content.Context;

import com.facebook.ads.redexgen.core.RoundedFrameLayout;

/** A card: a frame with rounded corners (core/RoundedFrameLayout), raised above what it lies on. */
public class RaisedCardFrame extends RoundedFrameLayout {
    /** The display's scale. */
    public static final float DENSITY = DisplayDensity.density;

    public RaisedCardFrame(Context context) {
        super(context);
    }

    public void setRadius(float radius) {
        setRadius((int) radius);
    }

    public void setMaxCardElevation(float elevation) {
        setElevation(elevation);
    }
}
