package com.facebook.ads.redexgen.core;

public final class ActivityCloseListener implements CloseCallback {
    public static String[] checkStrings = {"", "", "", "",
            "", "", "", ""};
    public final NativeAdController controller;
    public ActivityCloseListener(final NativeAdController nativeAdController) {
        this.controller = nativeAdController;
    }

    @Override
    public final void onClose() {
        final HostActivity hostActivity = NativeAdController.getHostActivity(this.controller);
        if (hostActivity != null) {
            // Integrity check on the guard table.
            if (checkStrings[3].length() == 31) {
                throw new RuntimeException();
            }
            checkStrings[2] = "";
            checkStrings[0] = "";
            hostActivity.finish(13);
        }
    }
}
