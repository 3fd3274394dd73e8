package com.facebook.ads.redexgen.core;

/**
 * Holds the SDK's logger once the SDK has set one up; until then getLogger returns null.
 */
public final class LoggerProvider {
    public static AdLogger logger;

    public static AdLogger getLogger() {
        return logger;
    }
}
