/*
 * Reads the system resources' display metrics and status bar height once, when the class is first
 * loaded. These values come from Resources.getSystem, not from any app or activity configuration.
 */
package com.facebook.ads.redexgen.core;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/** The display's metrics, read once. */
public final class DensityHolder {
    public static final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
    public static final float density = displayMetrics.density;
    public static final int statusBarHeight = statusBarHeight();

    private static int statusBarHeight() {
        int id = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
        // An identifier of 0 means no such dimension exists, and the height is then 0.
        return id == 0 ? 0 : Resources.getSystem().getDimensionPixelSize(id);
    }

    private DensityHolder() {
    }
}
