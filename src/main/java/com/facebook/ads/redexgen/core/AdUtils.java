package com.facebook.ads.redexgen.core;

import android.content.Context;

/**
 * The SDK's settings. No settings source is reached from a Context here, so each returns its
 * default: impressions wait for viewability, judged apart from tracking.
 */
public final class AdUtils {
    public static boolean isVisibilityCheckEnabled(Context context) {
        return true;
    }

    public static boolean isUnifiedViewabilityEnabled(Context context) {
        return false;
    }
}
