package com.facebook.ads.redexgen.X;

import android.content.Context;

/**
 * The SDK's settings the X views read. As in core/AdUtils no settings source is reached here, so
 * each returns its default: the toolbar's back button and a held click follow the page, and the
 * extra click data and the render report are off.
 */
public final class mv {
    public static boolean A14(Context context) {
        return true;
    }

    public static boolean A1z(Context context) {
        return false;
    }

    public static boolean A2W(Context context) {
        return false;
    }

    /** Whether a video plays on its own once ready. */
    public static boolean A1T(Context context) {
        return true;
    }
}
