package com.facebook.ads.redexgen.X;

import android.util.DisplayMetrics;
import android.view.View;

import com.facebook.ads.redexgen.core.AdContext;

/** The overlay's scale and its held-back close button. */
public final class OverlayHelper {
    /** The display's scale, a whole number (3 on a 3x screen). */
    public static int getDisplayScale(DisplayMetrics metrics) {
        return Math.max(1, Math.round(metrics.density));
    }

    /** Holds the close button back for the given seconds, the info icon showing in its place meanwhile. */
    public static void delayCloseButton(AdContext adContext, View close, long seconds, View info) {
        close.setVisibility(View.INVISIBLE);
        close.postDelayed(() -> {
            close.setVisibility(View.VISIBLE);
            ViewHelpers.setVisibility(info, View.GONE);
        }, seconds * 1000);
    }
}
