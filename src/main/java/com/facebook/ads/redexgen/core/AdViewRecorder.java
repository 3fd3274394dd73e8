package com.facebook.ads.redexgen.core;

import android.view.View;

/** The record of the ad views a context shows: their orientation, and the ones tracked for viewability. */
public final class AdViewRecorder {
    private final EventLogger logger;

    public AdViewRecorder(EventLogger logger) {
        this.logger = logger;
    }

    public void recordOrientation(String adType, int orientation, boolean audio, boolean video, String name) {
        logger.record("orientation " + orientation + " " + adType + " " + name + (audio ? " audio" : "") + (video ? " video" : ""));
    }

    public void startTracking(View view, String adUnitId, boolean video) {
        logger.record("tracking " + adUnitId);
    }

    public void stopTracking(View view) {
        logger.record("tracking stopped");
    }
}
