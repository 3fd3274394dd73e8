package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.AnalyticsEventLogger;
import com.facebook.ads.redexgen.core.AnalyticsEvent;

import java.util.HashMap;
import java.util.Map;

/** Logs an ad's analytics events (core/AnalyticsEventLogger) under its obfuscated name. */
public class AnalyticsLogger extends AnalyticsEventLogger {
    public AnalyticsLogger(String clientToken, ViewEventHandler eventHandler) {
        super(clientToken, eventHandler);
    }

    public void log(AnalyticsEvent event, Map<String, String> params) {
        logEvent(event, params);
    }

    /** A custom event the ad's page names. */
    public void logCustomEvent(String eventName, Map<String, String> params) {
        Map<String, String> all = params == null ? new HashMap<>() : new HashMap<>(params);
        all.put("custom_event", eventName);
        logEvent(AnalyticsEvent.CUSTOM_EVENT, all);
    }
}
