package com.facebook.ads.redexgen.core;

import java.util.Arrays;

import org.json.JSONObject;

public final class MessageHandler implements MessageCallback {
    static { initStrings(); }
    public static byte[] encodedStrings;
    public final NativeAdController controller;
    public static void initStrings() {
        encodedStrings = new byte[0];
    }
    public MessageHandler(final NativeAdController nativeAdController) {
        this.controller = nativeAdController;
    }

    @Override
    public final void onMessage(String str, JSONObject jSONObject) {
        if (str.equals(decode(0, 4, 72))) {
            this.controller.onFinish();
            if (AdUtils.isLoggingEnabled(
                    NativeAdController.getAdContext(this.controller))) {
                NativeAdController.getAdContext(this.controller).getRenderer()
                        .render();
            }
        }
        NativeAdController.getAdView(this.controller).dispatchMessage(str, jSONObject);
    }
    // Decodes a slice of the encoded string table.
    public static String decode(int i, int i2, int i3) {
        final byte[] copy = Arrays.copyOfRange(encodedStrings, i, i2 + i);
        for (int i4 = 0; i4 < copy.length; i4++) {
            copy[i4] = (byte) (copy[i4] - i3 - 23);
        }
        return new String(copy);
    }
}
