package com.facebook.ads.redexgen.core;

/** The library's settings; the ad server's address is set by the app. */
public final class AdSettings {
    private static volatile String serverUrl;

    public static void setServerUrl(String url) {
        serverUrl = url;
    }

    public static String getServerUrl() {
        return serverUrl;
    }
}
