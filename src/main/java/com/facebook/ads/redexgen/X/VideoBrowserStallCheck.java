/*
 * A task that logs a video problem when the player seems stuck. It holds a position snapshot taken
 * earlier, and when it runs it logs only if the player is still in state A02 and its current
 * position in milliseconds equals the snapshot's. Any change of position, or any other state, logs
 * nothing.
 */
package com.facebook.ads.redexgen.X;

import java.util.Arrays;

public final class VideoBrowserStallCheck extends ViewTask {
    public static byte[] encodedStrings;
    public final BrowserVideoAdView adView;
    public final PositionSnapshot startPosition;

    static {
        A01();
    }

    public VideoBrowserStallCheck(BrowserVideoAdView adView, PositionSnapshot startPosition) {
        this.adView = adView;
        this.startPosition = startPosition;
    }

    @Override
    public final void perform() {
        if (BrowserVideoAdView.getSurfacePlayer(this.adView).getState() == VideoPlayerState.A02 && BrowserVideoAdView.getSurfacePlayer(this.adView).getCurrentPositionInMillis() == this.startPosition.getPositionMs()) {
            BrowserVideoAdView.getEventLog(this.adView).logVideoProblem(decode(0, 22, 18));
        }
    }

    // Decodes a string from the obfuscated byte table.
    public static String decode(int start, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(encodedStrings, start, start + length);
        for (int index = 0; index < bytes.length; index++) {
            // Each byte is XORed with the key and then with 82.
            bytes[index] = (byte) (bytes[index] ^ key ^ 82);
        }
        return new String(bytes);
    }

    public static void A01() {
        encodedStrings = new byte[]{};
    }
}
