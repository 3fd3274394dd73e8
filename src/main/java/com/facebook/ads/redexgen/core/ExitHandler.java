/*
 * Ends an HTML ad on exit. It logs a CLOSE analytics event with no extra data and resets the ad
 * session. It then loads a URL taken from the encoded table into the ad view, and finally tells
 * the view to finish the ad.
 */
package com.facebook.ads.redexgen.core;

import java.util.Arrays;

public final class ExitHandler implements ExitCallback {
    static { initStrings(); }
    public static byte[] encodedStrings;
    public final HtmlAdController controller;
    public static void initStrings() {
        encodedStrings = new byte[0];
    }
    public ExitHandler(final HtmlAdController controller) {
        this.controller = controller;
    }

    @Override
    public final void exit() {
        HtmlAdController.getConfigManager(this.controller)
                .logEvent(AnalyticsEvent.CLOSE, null);
        HtmlAdController.getAdContext(this.controller).getAdSession().reset();
        HtmlAdController.getAdView(this.controller).loadUrl(decode(0, 18, 45));
        HtmlAdController.getAdView(this.controller).finishAd();
    }
    // Decodes a slice of the encoded string table.
    public static String decode(int offset, int length, int key) {
        // Each byte of the slice is XORed with key and with 11; no zero padding is added before
        // the copy.
        final byte[] bytes = Arrays.copyOfRange(encodedStrings, offset, length + offset);
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] = (byte) (bytes[index] ^ key ^ 11);
        }
        return new String(bytes);
    }
}
