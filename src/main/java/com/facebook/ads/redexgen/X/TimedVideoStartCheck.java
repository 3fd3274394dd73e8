/*
 * A delayed task that logs a video problem for the toolbar video ad if, when it runs, the player
 * is still in VideoPlayerState.A00 or A01.
 */
package com.facebook.ads.redexgen.X;

import java.util.Arrays;

public final class TimedVideoStartCheck extends ViewTask {
    public static byte[] encodedStrings;
    public static String[] guardStrings = {"", "", "", "", "", "", "", ""};
    public final ToolbarVideoAdView adView;

    static {
        A01();
    }

    public TimedVideoStartCheck(ToolbarVideoAdView adView) {
        this.adView = adView;
    }

    @Override
    public final void perform() {
        if (!ToolbarVideoAdView.hasVideoStarted(this.adView)) {
            ToolbarVideoAdView.logVideoProblem(this.adView, decode(0, 24, 4));
        }
    }

    // Decodes a string from the obfuscated byte table.
    public static String decode(int start, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(encodedStrings, start, start + length);
        for (int index = 0; index < bytes.length; index++) {
            // Each byte is shifted down by the key and a fixed constant, then narrowed back to a
            // byte, so the subtraction wraps within eight bits.
            int decoded = bytes[index] - key - 118;
            String[] checks = guardStrings;
            checks[0] = "";
            checks[1] = "";
            bytes[index] = (byte) decoded;
        }
        return new String(bytes);
    }

    public static void A01() {
        encodedStrings = new byte[]{};
    }
}
