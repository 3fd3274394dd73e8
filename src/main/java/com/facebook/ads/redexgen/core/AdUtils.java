package com.facebook.ads.redexgen.core;

import android.content.Context;

/**
 * The SDK's settings. No settings source is reached from a Context here, so each returns its
 * default: stack traces without limits (-1 disables a limit), and impressions that wait for
 * viewability, judged apart from tracking.
 */
public final class AdUtils {
    public static int getMaxStackTraceLineLength(Context context) {
        return -1;
    }

    public static int getMaxStackTraceLines(Context context) {
        return -1;
    }

    public static boolean isStackTraceContextLimited(Context context) {
        return false;
    }

    public static boolean isVisibilityCheckEnabled(Context context) {
        return true;
    }

    public static boolean isUnifiedViewabilityEnabled(Context context) {
        return false;
    }

    /** The full-screen activity's window: hardware-accelerated and kept on; no drawing under the system bars. */
    public static boolean isHardwareAccelerationEnabled(Context context) {
        return true;
    }

    public static boolean isKeepScreenOnEnabled(Context context) {
        return true;
    }

    public static boolean isNoLimitsLayoutEnabled(Context context) {
        return false;
    }

    /** The debug overlay over full-screen ads, as the app sets it. */
    public static boolean isDebugOverlayEnabled(Context context) {
        return AdSettings.isDebugOverlayEnabled();
    }

    /** Whether a multi-ad unit's cards are tracked for viewability. */
    public static boolean isViewabilityEnabled(Context context) {
        return true;
    }

    public static boolean isLoggingEnabled(Context context) {
        return false;
    }

    public static boolean shouldReleaseImages(Context context) {
        return true;
    }

    /** Whether a tap anywhere on a full-screen card opens the ad. */
    public static boolean shouldShowTap(Context context) {
        return false;
    }

    /** Whether a debug build binds to the remote service without checking its signature: as stored in the settings. */
    public static boolean isValidationBypassEnabled(ServiceContext context) {
        return ServiceConfig.get(context, ServiceConfig.BYPASS_VALIDATION, 0) != 0;
    }
}
