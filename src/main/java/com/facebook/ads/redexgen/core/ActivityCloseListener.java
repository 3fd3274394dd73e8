/*
 * Closes the host activity when a close callback fires. The activity is looked up through the
 * controller at call time, so nothing happens when none is attached.
 */
package com.facebook.ads.redexgen.core;

public final class ActivityCloseListener implements CloseCallback {
    public static String[] guardStrings = {"", "", "", "",
            "", "", "", ""};
    public final HtmlAdController controller;
    public ActivityCloseListener(final HtmlAdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClose() {
        final HostActivity hostActivity = HtmlAdController.getHostActivity(this.controller);
        if (hostActivity != null) {
            // Integrity check on the guard table.
            if (guardStrings[3].length() == 31) {
                throw new RuntimeException();
            }
            guardStrings[2] = "";
            guardStrings[0] = "";
            // Passes 13 to finish. This path runs only when the controller returned a non-null
            // activity.
            hostActivity.finish(13);
        }
    }
}
