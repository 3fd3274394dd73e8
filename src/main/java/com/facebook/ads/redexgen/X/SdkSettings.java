package com.facebook.ads.redexgen.X;

import android.content.Context;

/**
 * The SDK's settings the X views read. As in core/AdUtils no settings source is reached here, so
 * each returns its default: the toolbar's back button and a held click follow the page, and the
 * extra click data and the render report are off.
 */
public final class SdkSettings {
    public static boolean isPageNavigationEnabled(Context context) {
        return true;
    }

    public static boolean isRenderReportEnabled(Context context) {
        return false;
    }

    public static boolean isExtraClickDataEnabled(Context context) {
        return false;
    }

    /** Whether a video plays on its own once ready. */
    public static boolean isAutoplayEnabled(Context context) {
        return true;
    }
}
