package com.facebook.ads.redexgen.core;

/** The library's settings; the ad server's address is set by the app. */
public final class AdSettings {
    private static volatile String serverUrl;
    private static volatile boolean debugOverlay;

    public static void setServerUrl(String url) {
        serverUrl = url;
    }

    public static String getServerUrl() {
        return serverUrl;
    }

    /** Shows a debug overlay (the ad's placement, the app and the time since it showed) over full-screen ads. */
    public static void setDebugOverlayEnabled(boolean enabled) {
        debugOverlay = enabled;
    }

    public static boolean isDebugOverlayEnabled() {
        return debugOverlay;
    }
}
