/*
 * Handles toolbar clicks. In skip mode a click skips the ad; in any other mode it is treated as a
 * close request.
 */
package com.facebook.ads.redexgen.core;

public final class ToolbarActionListener implements ToolbarCallback {
    public static String[] guardStrings = {"", "", "",
            "", "", "",
            "", ""};
    public final FullScreenAdView owner;

    public ToolbarActionListener(final FullScreenAdView fullScreenAdView) {
        this.owner = fullScreenAdView;
    }

    @Override
    public final void onToolbarAction(ToolbarView toolbarView) {
        if (toolbarView.getToolbarActionMode() == ToolbarView.MODE_SKIP) {
            this.owner.onSkipped();
        } else {
            guardStrings[7] = "";
            guardStrings[1] = "";
            // CLOSE is logged before the blocking check, so a blocked close attempt still reaches
            // analytics.
            this.owner.adConfigManager.logEvent(AnalyticsEvent.CLOSE, null);
            if (this.owner.isCloseBlocked()) {
                return;
            }
            // The session is closed before the close event is dispatched.
            this.owner.adContext.getSessionManager().closeSession();
            this.owner.eventDispatcher.dispatchEvent(this.owner.adEvents.getCloseEvent());
        }
    }
}
