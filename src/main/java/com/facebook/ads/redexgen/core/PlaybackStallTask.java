package com.facebook.ads.redexgen.core;

import java.util.Arrays;

public final class PlaybackStallTask extends PlaybackTask {
    public static byte[] encryptedBytes;
    public static String[] scratchStrings = {"", "", "",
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
        if (!VideoAdView.isVideoCompleted(this.owner)) {
            VideoAdView videoAdView = this.owner;
            scratchStrings[1] = "";
            scratchStrings[2] = "";
            VideoAdView.reportEvent(videoAdView, decryptString(0, 24, 65));
        }
    }

    // Decodes a string from the obfuscated byte table.
    public static String decryptString(int i, int i2, int i3) {
        byte[] copyOfRange = Arrays.copyOfRange(encryptedBytes, i, i + i2);
        for (int i4 = 0; i4 < copyOfRange.length; i4++) {
            copyOfRange[i4] = (byte) (copyOfRange[i4] ^ i3 ^ 0x71);
        }
        return new String(copyOfRange);
    }

    public static void initEncryptedBytes() {
        encryptedBytes = new byte[]{};
    }
}
