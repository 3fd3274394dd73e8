/*
 * A posted playback check: when it runs and the holder has not completed, it sends the holder an
 * event. The event's name comes from the static byte table, read through decode.
 */
package com.facebook.ads.redexgen.core;

import java.util.Arrays;

public final class PlaybackCompletionCheck extends PlaybackCheck {
    static { initStrings(); }
    public static byte[] encodedStrings;
    public final VideoPlayerHolder playerHolder;
    public static void initStrings() {
        // Runs in the static initializer, so the table is set before any decode call.
        encodedStrings = new byte[0];
    }
    public PlaybackCompletionCheck(final VideoPlayerHolder videoPlayerHolder) {
        this.playerHolder = videoPlayerHolder;
    }

    @Override
    public final void onTimeChanged() {
        // A holder that has already completed gets no event from this check.
        if (!VideoPlayerHolder.isCompleted(this.playerHolder)) {
            VideoPlayerHolder.notifyEvent(this.playerHolder, decode(0, 27, 122));
        }
    }
    // Decodes a slice of the encoded string table.
    public static String decode(int offset, int length, int key) {
        // decode works on a copy, so the table itself is never changed; copyOfRange fills any
        // positions past the table's end with zero bytes.
        final byte[] copy = Arrays.copyOfRange(encodedStrings, offset, length + offset);
        for (int index = 0; index < copy.length; index++) {
            // Each byte is XORed with both the key and 41; applying the same XOR again gives back
            // the original byte.
            copy[index] = (byte) (copy[index] ^ key ^ 41);
        }
        return new String(copy);
    }
}
