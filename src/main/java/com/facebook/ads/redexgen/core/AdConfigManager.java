package com.facebook.ads.redexgen.core;

import java.util.HashMap;
import java.util.Map;

/** Logs an ad's analytics events under its client token. */
public class AdConfigManager {
    private final String clientToken;
    private final AdEventHandler eventHandler;

    public AdConfigManager(String clientToken, AdEventHandler eventHandler) {
        this.clientToken = clientToken;
        this.eventHandler = eventHandler;
    }

    public void logEvent(AnalyticsEvent event, Map<String, String> params) {
        Map<String, String> all = params == null ? new HashMap<>() : new HashMap<>(params);
        all.put("event", event.getEventName());
        eventHandler.reportEvent(clientToken, all);
    }
}
