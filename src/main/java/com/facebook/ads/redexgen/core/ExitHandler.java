package com.facebook.ads.redexgen.core;

import java.util.Arrays;

public final class ExitHandler implements ExitCallback {
    static { initStrings(); }
    public static byte[] encodedStrings;
    public final NativeAdController controller;
    public static void initStrings() {
        encodedStrings = new byte[0];
    }
    public ExitHandler(final NativeAdController nativeAdController) {
        this.controller = nativeAdController;
    }

    @Override
    public final void exit() {
        NativeAdController.getEventDispatcher(this.controller)
                .logEvent(AnalyticsEvent.CLOSE, null);
        NativeAdController.getAdContext(this.controller).getAdSession().reset();
        NativeAdController.getAdView(this.controller).loadUrl(decode(0, 18, 45));
        NativeAdController.getAdView(this.controller).finishAd();
    }
    // Decodes a slice of the encoded string table.
    public static String decode(int i, int i2, int i3) {
        final byte[] copy = Arrays.copyOfRange(encodedStrings, i, i2 + i);
        for (int i4 = 0; i4 < copy.length; i4++) {
            copy[i4] = (byte) (copy[i4] ^ i3 ^ 11);
        }
        return new String(copy);
    }
}
