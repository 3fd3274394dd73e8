package com.facebook.ads.redexgen.core;

/**
 * The SDK's logging context: hands out its error logger. An AdContext is one.
 */
public interface AdLogger {
    ErrorLogger getErrorLogger();
}
