/*
 * Watches playback and, on a time change while the player is in the PLAYING state and its position
 * in milliseconds equals the start position, sends the player holder an event whose text comes
 * from decode.
 */
package com.facebook.ads.redexgen.core;

import java.util.Arrays;

public final class StartPositionCheck extends PlaybackCheck {
    static { initStrings(); }
    /**
     * The static block above fills this array, and because this declaration has no initializer,
     * the array assigned there is kept.
     */
    public static byte[] encodedStrings;
    public final VideoDuration startPosition;
    public final VideoPlayerHolder playerHolder;
    public static void initStrings() {
        encodedStrings = new byte[0];
    }
    public StartPositionCheck(final VideoPlayerHolder videoPlayerHolder,
                              final VideoDuration startPosition) {
        this.playerHolder = videoPlayerHolder;
        this.startPosition = startPosition;
    }

    @Override
    public final void onTimeChanged() {
        // The position must equal the start exactly, so a tick whose position passes the start
        // without landing on it sends nothing, and neither does a paused player sitting at the
        // start.
        if (VideoPlayerHolder.getPlayer(this.playerHolder).getState() == PlayerState.PLAYING) {
            if (VideoPlayerHolder.getPlayer(this.playerHolder).getCurrentPositionInMillis() ==
                    this.startPosition.getDurationMillis()) {
                VideoPlayerHolder.notifyEvent(this.playerHolder, decode(0, 22, 49));
            }
        }
    }
    // Decodes a slice of the encoded string table.
    public static String decode(int offset, int length, int key) {
        final byte[] copy = Arrays.copyOfRange(encodedStrings, offset, length + offset);
        for (int index = 0; index < copy.length; index++) {
            copy[index] = (byte) (copy[index] ^ key ^ 46);
        }
        return new String(copy);
    }
}
