package com.facebook.ads.redexgen.core;

import android.content.Context;
import android.os.PowerManager;

public class VisibilityUtils {
    /** Whether the device's screen is on, so that what the app shows can be seen. */
    public static boolean isVisible(AdContext adContext) {
        PowerManager powerManager = (PowerManager) adContext.getSystemService(Context.POWER_SERVICE);
        return powerManager == null || powerManager.isInteractive();
    }
}
