package com.facebook.ads.redexgen.core;

import java.util.Map;

/** Sends an ad's events (impression, end, analytics) with their parameters to the event log. */
public class AdEventHandler {
    private final EventLogger logger;

    public AdEventHandler(EventLogger logger) {
        this.logger = logger;
    }

    public void logAdImpression(String clientToken, Map<String, String> params) {
        logger.record("impression " + clientToken + " " + params);
    }

    public void logAdEnd(String clientToken, Map<String, String> params) {
        logger.record("end " + clientToken + " " + params);
    }

    /** The parameters an ad's impression is logged with. */
    public void setParams(String adId, Map<String, String> params) {
        logger.record("params " + adId + " " + params);
    }

    public void reportEvent(String clientToken, Map<String, String> params) {
        logger.record("event " + clientToken + " " + params);
    }
}
