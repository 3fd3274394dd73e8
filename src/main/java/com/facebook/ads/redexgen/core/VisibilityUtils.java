package com.facebook.ads.redexgen.core;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

public class VisibilityUtils {
    /** Whether the device's screen is on, so that what the app shows can be seen. */
    public static boolean isVisible(AdContext adContext) {
        PowerManager powerManager = (PowerManager) adContext.getSystemService(Context.POWER_SERVICE);
        return powerManager == null || powerManager.isInteractive();
    }

    /** Opens an ad's link in the app that handles it, and logs the click. */
    public static void openUrl(VisibilityUtils utils, AdContext adContext, ParsedUrl url, String adId) {
        adContext.startActivity(new Intent(Intent.ACTION_VIEW, url.uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        adContext.getEventLogger().logClick(adId);
    }
}
