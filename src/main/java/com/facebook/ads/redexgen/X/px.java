package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.DensityHolder;

/** The display density (core/DensityHolder) under its obfuscated name. */
public final class px {
    public static final android.util.DisplayMetrics A04 = DensityHolder.displayMetrics;
    public static final float A02 = DensityHolder.density;
}
