/*
 * Reads the remote service's switches and limits as longs from the library's stored preferences.
 * Without a stored value, start on init, start on use and important binding are off, retry is on,
 * and the limits are 3 retries, a 1000 ms retry delay and a 5000 ms connect timeout. Each switch
 * treats any nonzero stored value as on. handleServiceRejected writes zeros for both start
 * switches, so later reads report them off.
 */
package com.facebook.ads.redexgen.core;

/** The remote service's settings, kept in the stored preferences; each has its default until one is stored. */
public final class ServiceConfig {
    public static final String START_ON_INIT = "service_start_on_init";
    public static final String START_ON_USE = "service_start_on_use";
    public static final String BIND_IMPORTANT = "service_bind_important";
    public static final String RETRY = "service_retry";
    public static final String MAX_RETRIES = "service_max_retries";
    public static final String RETRY_DELAY_MS = "service_retry_delay_ms";
    public static final String CONNECT_TIMEOUT_MS = "service_connect_timeout_ms";
    public static final String BYPASS_VALIDATION = "service_bypass_validation";

    private ServiceConfig() {
    }

    /**
     * Every getter goes through here. If the key holds a value of another type,
     * SharedPreferences.getLong throws ClassCastException.
     */
    static long get(ServiceContext context, String key, long defaultValue) {
        return PreferenceStoreProvider.getInstance(context).getReader().getLong(key, defaultValue);
    }

    /** The package the service runs in: the one whose signature ServiceBindHelper checks. */
    public static String getServicePackageName(boolean debug) {
        return ServiceBindHelper.decode(171, 19, 83);
    }

    public static boolean isStartOnInitEnabled(ServiceContext context) {
        return get(context, START_ON_INIT, 0) != 0;
    }

    public static boolean isStartOnUseEnabled(ServiceContext context) {
        return get(context, START_ON_USE, 0) != 0;
    }

    public static boolean shouldBindImportant(ServiceContext context) {
        return get(context, BIND_IMPORTANT, 0) != 0;
    }

    public static boolean isRetryEnabled(ServiceContext context) {
        return get(context, RETRY, 1) != 0;
    }

    public static int getMaxRetryCount(ServiceContext context) {
        // The stored long is narrowed to int, so a value outside the int range wraps around.
        return (int) get(context, MAX_RETRIES, 3);
    }

    public static long getRetryDelayMs(ServiceContext context) {
        return get(context, RETRY_DELAY_MS, 1000);
    }

    public static long getConnectTimeoutMs(ServiceContext context) {
        return get(context, CONNECT_TIMEOUT_MS, 5000);
    }

    /** The service turned the app away: it is not started again. */
    public static void handleServiceRejected(ServiceContext context) {
        PreferenceStoreProvider.getInstance(context).getReader().edit()
                .putLong(START_ON_INIT, 0).putLong(START_ON_USE, 0).apply();
    }
}
