package com.facebook.ads.redexgen.core;

import java.util.Arrays;

public final class PlayerCompletionListener extends PlaybackListener {
    static { initStrings(); }
    public static byte[] encodedStrings;
    public final VideoPlayerHolder playerHolder;
    public static void initStrings() {
        encodedStrings = new byte[0];
    }
    public PlayerCompletionListener(final VideoPlayerHolder videoPlayerHolder) {
        this.playerHolder = videoPlayerHolder;
    }

    @Override
    public final void onTimeChanged() {
        if (!VideoPlayerHolder.isCompleted(this.playerHolder)) {
            VideoPlayerHolder.notifyEvent(this.playerHolder, decode(0, 27, 122));
        }
    }
    // Decodes a slice of the encoded string table.
    public static String decode(int i, int i2, int i3) {
        final byte[] copy = Arrays.copyOfRange(encodedStrings, i, i2 + i);
        for (int i4 = 0; i4 < copy.length; i4++) {
            copy[i4] = (byte) (copy[i4] ^ i3 ^ 41);
        }
        return new String(copy);
    }
}
