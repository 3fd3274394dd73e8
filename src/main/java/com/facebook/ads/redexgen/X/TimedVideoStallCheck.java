/*
 * A delayed task that logs a video problem for the toolbar video ad when its player is in the
 * state set at buffering start (VideoPlayerState.A02) and still sits at the position captured when
 * the task was made.
 */
package com.facebook.ads.redexgen.X;

import java.util.Arrays;

public final class TimedVideoStallCheck extends ViewTask {
    public static byte[] encodedStrings;
    public final ToolbarVideoAdView adView;
    public final PositionSnapshot startPosition;

    static {
        A01();
    }

    public TimedVideoStallCheck(ToolbarVideoAdView adView, PositionSnapshot startPosition) {
        this.adView = adView;
        this.startPosition = startPosition;
    }

    @Override
    public final void perform() {
        // Both conditions must hold: a buffering player that has moved past the snapshot position
        // logs nothing.
        if (ToolbarVideoAdView.surfacePlayerOf(this.adView).getState() == VideoPlayerState.A02 && ToolbarVideoAdView.surfacePlayerOf(this.adView).getCurrentPositionInMillis() == this.startPosition.getPositionMs()) {
            ToolbarVideoAdView.logVideoProblem(this.adView, decode(0, 22, 124));
        }
    }

    // Decodes a string from the obfuscated byte table.
    public static String decode(int start, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(encodedStrings, start, start + length);
        for (int index = 0; index < bytes.length; index++) {
            // Each copied byte is XORed with the key and a fixed constant.
            bytes[index] = (byte) (bytes[index] ^ key ^ 102);
        }
        return new String(bytes);
    }

    public static void A01() {
        encodedStrings = new byte[]{};
    }
}
