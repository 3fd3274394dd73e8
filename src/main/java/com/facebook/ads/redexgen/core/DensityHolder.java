package com.facebook.ads.redexgen.core;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/** The display's metrics, read once. */
public final class DensityHolder {
    public static final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
    public static final float density = displayMetrics.density;

    private DensityHolder() {
    }
}
