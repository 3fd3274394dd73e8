/*
 * Buffers log output in memory once enableLogging gets a positive timeout. flushLog then sends the
 * buffered text as one level-1 error report with code 3401 and empties the buffer.
 */
package com.facebook.ads.redexgen.core;

import java.util.Arrays;

public final class CrashReporter {
    public static byte[] encodedStrings;
    public static LogSink logSink;

    static {
        initEncodedStrings();
        logSink = null;
    }

    /**
     * Does nothing until enableLogging has installed a sink. The report is dropped when no logger
     * is available, but the sink is still reset.
     */
    public static void flushLog() {
        synchronized (CrashReporter.class) {
            if (logSink == null) {
                return;
            }
        }
        ErrorReport errorReport = new ErrorReport(logSink.getContents());
        errorReport.setLevel(1);
        AdLogger logger = LoggerProvider.getLogger();
        if (logger != null) {
            logger.getErrorLogger().logError(decode(0, 9, 109), 3401, errorReport);
        }
        logSink.reset();
    }

    public static void enableLogging(long timeout) {
        // Zero or negative timeouts leave logging off and keep any existing sink unchanged.
        if (timeout <= 0) {
            return;
        }
        logSink = new MemoryLogSink();
        new TimeoutTimer(timeout);
    }

    // Decodes a string from the encoded table.
    public static String decode(int offset, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(encodedStrings, offset, offset + length);
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (bytes[i] - key - 25);
        }
        return new String(bytes);
    }

    public static void initEncodedStrings() {
        encodedStrings = new byte[]{};
    }
}
