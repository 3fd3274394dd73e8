/*
 * A task that, when it runs, logs a video problem to the view's event log if the view reports its
 * video has not started; a started video logs nothing.
 */
package com.facebook.ads.redexgen.X;

import java.util.Arrays;

public final class VideoBrowserStartCheck extends ViewTask {
    public static byte[] encodedStrings;
    public final BrowserVideoAdView adView;

    static {
        A01();
    }

    public VideoBrowserStartCheck(BrowserVideoAdView adView) {
        this.adView = adView;
    }

    @Override
    public final void perform() {
        if (!BrowserVideoAdView.hasVideoStarted(this.adView)) {
            BrowserVideoAdView.getEventLog(this.adView).logVideoProblem(decode(0, 24, 43));
        }
    }

    // Decodes a string from the obfuscated byte table.
    public static String decode(int start, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(encodedStrings, start, start + length);
        for (int index = 0; index < bytes.length; index++) {
            // Each byte drops by the key plus 18, wrapping within the byte range.
            bytes[index] = (byte) (bytes[index] - key - 18);
        }
        return new String(bytes);
    }

    public static void A01() {
        encodedStrings = new byte[]{};
    }
}
