package com.facebook.ads.redexgen.core;

/**
 * The SDK's logging context: hands out its error logger.
 */
public class AdLogger {
    private final ErrorLogger errorLogger = new ErrorLogger();

    public ErrorLogger getErrorLogger() {
        return errorLogger;
    }
}
