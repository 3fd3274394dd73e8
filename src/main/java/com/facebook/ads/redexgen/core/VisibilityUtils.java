package com.facebook.ads.redexgen.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;

public class VisibilityUtils {
    /** Whether the device's screen is on, so that what the app shows can be seen. */
    public static boolean isVisible(AdContext adContext) {
        PowerManager powerManager = (PowerManager) adContext.getSystemService(Context.POWER_SERVICE);
        return powerManager == null || powerManager.isInteractive();
    }

    /** Opens an ad's link: in a custom tab where a browser offers them, else through the browser's Intent. */
    public static void openUrl(VisibilityUtils utils, AdContext adContext, ParsedUrl url, String adId) {
        if (!new CustomTabsConnector(adContext, adContext.getEventListener()).openUrl(url.uri.toString(), 0, 0)) {
            openInBrowser(adContext, url.uri, adId);
        }
    }

    /** Opens an ad's link through the browser's Intent. */
    public static void openInBrowser(AdContext adContext, Uri uri, String adId) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (adContext.findActivity() == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            adContext.startActivity(intent);
            adContext.getEventLogger().logClick(adId);
        } catch (ActivityNotFoundException e) {
            adContext.getErrorLogger().logError("open_url", ErrorCodes.URL_OPEN_FAILED, new ErrorReport(e));
        }
    }
}
