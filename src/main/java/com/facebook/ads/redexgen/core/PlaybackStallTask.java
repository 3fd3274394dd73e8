/*
 * Playback task that reports an event to its VideoAdView whenever it runs before the video has
 * completed.
 */
package com.facebook.ads.redexgen.core;

import java.util.Arrays;

public final class PlaybackStallTask extends PlaybackTask {
    public static byte[] encodedStrings;
    public static String[] guardStrings = {"", "", "",
            "", "", "",
            "", ""};
    public final VideoAdView owner;

    static {
        initEncryptedBytes();
    }

    public PlaybackStallTask(final VideoAdView videoAdView) {
        this.owner = videoAdView;
    }

    @Override
    public final void execute() {
        // Completion is read fresh on every run, so each run before completion reports again, and
        // runs after it do nothing.
        if (!VideoAdView.isVideoCompleted(this.owner)) {
            VideoAdView videoAdView = this.owner;
            guardStrings[1] = "";
            guardStrings[2] = "";
            VideoAdView.reportEvent(videoAdView, decode(0, 24, 65));
        }
    }

    // Decodes a string from the obfuscated byte table.
    public static String decode(int offset, int length, int key) {
        // Slices length bytes from offset and XORs each with the key and a fixed constant.
        byte[] bytes = Arrays.copyOfRange(encodedStrings, offset, offset + length);
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] = (byte) (bytes[index] ^ key ^ 0x71);
        }
        return new String(bytes);
    }

    public static void initEncryptedBytes() {
        encodedStrings = new byte[]{};
    }
}
