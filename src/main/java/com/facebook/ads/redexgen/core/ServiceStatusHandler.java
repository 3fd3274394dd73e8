package com.facebook.ads.redexgen.core;

/** Keeps what the remote service reports in the stored preferences. */
public final class ServiceStatusHandler {
    public static final String STATUS = "service_status";
    public static final String STATUS_DETAIL = "service_status_detail";
    public static final String UNAVAILABLE_AT = "service_unavailable_at";

    private ServiceStatusHandler() {
    }

    public static void onStatusReceived(ServiceContext context, String status, String detail) {
        PreferenceStoreProvider.getInstance(context).getReader().edit()
                .putString(STATUS, status).putString(STATUS_DETAIL, detail).apply();
    }

    /** The service can't be had: the time is kept and its URL launcher dropped. */
    public static void onServiceUnavailable(ServiceContext context) {
        RemoteServiceHolder.setHorizonWorldUrlLauncher(null);
        PreferenceStoreProvider.getInstance(context).getReader().edit()
                .putLong(UNAVAILABLE_AT, System.currentTimeMillis()).apply();
    }
}
