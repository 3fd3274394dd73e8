/*
 * Runnable that passes a decoded event string to the ad controller held by its context. The crash
 * guard can skip the run, and any throwable is handed to that guard.
 */
package com.facebook.ads.redexgen.core;

import java.util.Arrays;

public final class DetachTask implements Runnable {
    public static byte[] encodedStrings;
    public final AdControllerContext context;

    static {
        init();
    }

    public DetachTask(final AdControllerContext context) {
        this.context = context;
    }

    @Override
    public final void run() {
        if (CrashGuard.shouldSkip(this)) {
            return;
        }
        try {
            AdController.handleEvent(this.context.adController, decode(0, 18, 116));
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, this);
        }
    }

    // Decodes a string stored in keyBytes
    public static String decode(int offset, int length, int key) {
        // Copies length bytes starting at offset, then XORs each one with the key and the constant
        // 86; the shared table itself is not modified.
        byte[] bytes = Arrays.copyOfRange(encodedStrings, offset, length + offset);
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] = (byte) (bytes[index] ^ key ^ 86);
        }
        return new String(bytes);
    }

    public static void init() {
        encodedStrings = new byte[]{};
    }
}
