/*
 * Handles a tap on a native ad view. Unless the crash guard skips it or the owning view reports
 * the action blocked, it logs an event through the view's logger and then tells the view's ad
 * listener about the click. Any throwable goes to the crash guard and does not reach the click
 * dispatcher.
 */
package com.facebook.ads.redexgen.core;

import android.view.View;

import java.util.Arrays;

public final class ActionClickListener implements View.OnClickListener {
    public static byte[] encodedStrings;
    public final NativeAdView owner;

    static {
        init();
    }

    public ActionClickListener(final NativeAdView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (CrashGuard.shouldSkip(this)) {
            return;
        }
        try {
            // Returning here skips both the log entry and the listener callback, so a blocked
            // action leaves no trace of the click.
            if (NativeAdView.isActionBlocked(this.owner)) {
                return;
            }
            NativeAdView.getEventLogger(this.owner).logEvent(decode(0, 7, 124));
            NativeAdView.getAdListener(this.owner).onAdClicked();
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, this);
        }
    }

    // Decodes a string stored in keyBytes
    public static String decode(int offset, int length, int key) {
        // The slice is copied so the shared table stays unchanged; each copied byte is then XORed
        // with the key and the constant 33.
        byte[] bytes = Arrays.copyOfRange(encodedStrings, offset, length + offset);
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] = (byte) (bytes[index] ^ key ^ 33);
        }
        return new String(bytes);
    }

    public static void init() {
        encodedStrings = new byte[]{};
    }
}
