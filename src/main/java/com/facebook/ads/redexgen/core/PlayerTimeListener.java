package com.facebook.ads.redexgen.core;

import java.util.Arrays;

public final class PlayerTimeListener extends PlaybackListener {
    static { initStrings(); }
    public static byte[] encodedStrings;
    public final VideoDuration videoDuration;
    public final VideoPlayerHolder playerHolder;
    public static void initStrings() {
        encodedStrings = new byte[0];
    }
    public PlayerTimeListener(final VideoPlayerHolder videoPlayerHolder,
                              final VideoDuration videoDuration) {
        this.playerHolder = videoPlayerHolder;
        this.videoDuration = videoDuration;
    }

    @Override
    public final void onTimeChanged() {
        if (VideoPlayerHolder.getPlayer(this.playerHolder).getState() == PlayerState.PLAYING) {
            if (VideoPlayerHolder.getPlayer(this.playerHolder).getCurrentPositionInMillis() ==
                    this.videoDuration.getDurationMillis()) {
                VideoPlayerHolder.notifyEvent(this.playerHolder, decode(0, 22, 49));
            }
        }
    }
    // Decodes a slice of the encoded string table.
    public static String decode(int i, int i2, int i3) {
        final byte[] copy = Arrays.copyOfRange(encodedStrings, i, i2 + i);
        for (int i4 = 0; i4 < copy.length; i4++) {
            copy[i4] = (byte) (copy[i4] ^ i3 ^ 46);
        }
        return new String(copy);
    }
}
