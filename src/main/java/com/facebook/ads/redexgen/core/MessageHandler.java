/*
 * Passes every bridge message on to the controller's ad view, after first checking its name
 * against one encoded name. On a match, the controller finishes and, when logging is enabled, the
 * renderer dumps its state to the log.
 */
package com.facebook.ads.redexgen.core;

import java.util.Arrays;

import org.json.JSONObject;

public final class MessageHandler implements MessageCallback {
    static { initStrings(); }
    public static byte[] encodedStrings;
    public final HtmlAdController controller;
    public static void initStrings() {
        encodedStrings = new byte[0];
    }
    public MessageHandler(final HtmlAdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onMessage(String name, JSONObject data) {
        if (name.equals(decode(0, 4, 72))) {
            this.controller.onFinish();
            if (AdUtils.isLoggingEnabled(
                    HtmlAdController.getAdContext(this.controller))) {
                HtmlAdController.getAdContext(this.controller).getRenderer()
                        .dumpToLog();
            }
        }
        // Dispatch happens for every name, including the matched one, and only after the finish
        // handling.
        HtmlAdController.getAdView(this.controller).dispatchMessage(name, data);
    }
    // Decodes a slice of the encoded string table.
    public static String decode(int offset, int length, int key) {
        // Key plus 23 is subtracted from each byte of the slice, wrapping in byte arithmetic.
        final byte[] bytes = Arrays.copyOfRange(encodedStrings, offset, length + offset);
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] = (byte) (bytes[index] - key - 23);
        }
        return new String(bytes);
    }
}
