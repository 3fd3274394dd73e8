package com.facebook.ads.redexgen.core;

/**
 * The SDK's logging context: hands out its error logger and the default parameters of its requests. An AdContext is one.
 */
public interface AdLogger {
    ErrorLogger getErrorLogger();

    ParamsProvider getParamsProvider();
}
