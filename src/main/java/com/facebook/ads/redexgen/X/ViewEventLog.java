package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.EventLogger;

/** The event log of an AdViewContext as the X code calls it. */
public class ViewEventLog {
    private final EventLogger logger;

    public ViewEventLog(EventLogger logger) {
        this.logger = logger;
    }

    /** The ad's page says it has loaded. */
    public void logPageLoaded() {
        logger.record("page loaded");
    }

    /** A message of the ad's page. */
    public void logPageMessage(String message) {
        logger.record("page message " + message);
    }

    public void logError(int code, String message) {
        logger.logAdError(-1, code, message);
    }

    public void render() {
        logger.dumpToLog();
    }

    /** The video ad was clicked. */
    public void logVideoClicked() {
        logger.record("video clicked");
    }

    /** A problem with the ad's video (a stall, a start that doesn't come). */
    public void logVideoProblem(String event) {
        logger.record("video " + event);
    }

    /** The media ad's volume was toggled. */
    public void logVolumeToggled() {
        logger.record("volume toggled");
    }
}
