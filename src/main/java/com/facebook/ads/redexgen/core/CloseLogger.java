package com.facebook.ads.redexgen.core;

import java.util.Arrays;

public final class CloseLogger implements CloseCallback {
    static { initStrings(); }
    public static String[] checkStrings = {"", "", "", "",
            "", "", "", ""};
    public static byte[] encodedStrings;
    public final VideoController videoController;
    public CloseLogger(final VideoController videoController) {
        this.videoController = videoController;
    }

    @Override
    public final void onClose() {
        final AdLogger loggerContext = LoggerProvider.getLogger();
        if (loggerContext != null) {
            final ErrorLogger errorLogger =
                    loggerContext.getErrorLogger();
            final int errorCode = ErrorCodes.ERROR_CODE;
            final String reportText = decode(0, 10, 63);
            final ErrorReport errorReport = new ErrorReport(reportText);
            errorLogger.logError(decode(10, 8, 19), errorCode, errorReport);
        }
    }
    // Decodes a slice of the encoded string table, checking the guard table on each byte.
    public static String decode(int i, int i2, int i3) {
        final byte[] copy = Arrays.copyOfRange(encodedStrings, i, i2 + i);
        for (int i4 = 0; i4 < copy.length; i4++) {
            copy[i4] = (byte) (copy[i4] ^ i3 ^ 51);
            if (checkStrings[0].charAt(0) != checkStrings[7].charAt(0)) {
                checkStrings[3] = "";
                checkStrings[5] = "";
            } else {
                throw new RuntimeException();
            }
        }
        return new String(copy);
    }
    public static void initStrings() {
        encodedStrings = new byte[0];
    }
}
