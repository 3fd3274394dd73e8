/*
 * Playback check for a VideoAdView. It reports an event only while the player is playing and its
 * position equals the video's duration.
 */
package com.facebook.ads.redexgen.core;

import java.util.Arrays;

public final class PlaybackPositionTask extends PlaybackTask {
    public static byte[] encodedStrings;
    public final VideoAdView owner;
    public final VideoInfo videoInfo;

    static {
        initEncryptedBytes();
    }

    public PlaybackPositionTask(final VideoAdView videoAdView, final VideoInfo videoInfo) {
        this.owner = videoAdView;
        this.videoInfo = videoInfo;
    }

    @Override
    public final void execute() {
        // The comparison is exact to the millisecond: a position of 29999 against a duration of
        // 30000 reports nothing on that run.
        if (VideoAdView.getVideoPlayer(owner).getState() == PlayerState.PLAYING
                && VideoAdView.getVideoPlayer(owner).getCurrentPositionInMillis() == videoInfo.getDurationMillis()) {
            VideoAdView.reportEvent(owner, decode(0, 22, 40));
        }
    }

    // Decodes a string from the obfuscated byte table.
    public static String decode(int offset, int length, int key) {
        // Slices length bytes from offset and XORs each with the key and a fixed constant.
        byte[] decryptedBytes = Arrays.copyOfRange(encodedStrings, offset, offset + length);
        for (int index = 0; index < decryptedBytes.length; index++) {
            decryptedBytes[index] = (byte) (decryptedBytes[index] ^ key ^ 0x4c);
        }
        return new String(decryptedBytes);
    }

    public static void initEncryptedBytes() {
        encodedStrings = new byte[]{};
    }
}
