/*
 * On a close callback, reports a video close error through the global error logger when one is
 * available. The error report text and the context string both come from the encoded table.
 * Nothing is logged when LoggerProvider returns no logger.
 */
package com.facebook.ads.redexgen.core;

import java.util.Arrays;

public final class CloseLogger implements CloseCallback {
    static { initStrings(); }
    public static String[] guardStrings = {"", "", "", "",
            "", "", "", ""};
    public static byte[] encodedStrings;
    public final VideoController videoController;
    public CloseLogger(final VideoController videoController) {
        this.videoController = videoController;
    }

    @Override
    public final void onClose() {
        final AdLogger logger = LoggerProvider.getLogger();
        if (logger != null) {
            final ErrorLogger errorLogger =
                    logger.getErrorLogger();
            final int errorCode = ErrorCodes.VIDEO_CLOSE_ERROR;
            final String reportText = decode(0, 10, 63);
            final ErrorReport errorReport = new ErrorReport(reportText);
            errorLogger.logError(decode(10, 8, 19), errorCode, errorReport);
        }
    }
    // Decodes a slice of the encoded string table, checking the guard table on each byte.
    public static String decode(int offset, int length, int key) {
        // Each byte of the slice is XORed with key and with 51, and the guard table is consulted
        // after every byte. When the first characters of entries 0 and 7 differ, entries 3 and 5
        // are reset; otherwise decoding stops with a RuntimeException.
        final byte[] bytes = Arrays.copyOfRange(encodedStrings, offset, length + offset);
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] = (byte) (bytes[index] ^ key ^ 51);
            if (guardStrings[0].charAt(0) != guardStrings[7].charAt(0)) {
                guardStrings[3] = "";
                guardStrings[5] = "";
            } else {
                throw new RuntimeException();
            }
        }
        return new String(bytes);
    }
    public static void initStrings() {
        encodedStrings = new byte[0];
    }
}
