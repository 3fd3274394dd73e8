package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.DensityHolder;

/** The display density (core/DensityHolder) under its obfuscated name. */
public final class DisplayDensity {
    public static final android.util.DisplayMetrics displayMetrics = DensityHolder.displayMetrics;
    public static final float density = DensityHolder.density;
}
