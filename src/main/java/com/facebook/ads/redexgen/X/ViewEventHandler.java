/*
 * Extends AdEventHandler with click logging: each method writes one record to the ad context's
 * event logger, made of a fixed label, the client token and the params map's string form.
 */
package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.AdContext;
import com.facebook.ads.redexgen.core.AdEventHandler;
import com.facebook.ads.redexgen.core.EventLogger;

import java.util.Map;

/** The ad's event sender (core/AdEventHandler) under its obfuscated name. */
public class ViewEventHandler extends AdEventHandler {
    private final EventLogger eventLogger;

    public ViewEventHandler(AdContext adContext) {
        super(adContext);
        // The logger is fetched once here, so every later record goes to the logger the context
        // gave at construction.
        this.eventLogger = adContext.getEventLogger();
    }

    /** A held click that was let go. */
    public void logDroppedClick(String clientToken, Map<String, String> params) {
        eventLogger.record("click dropped " + clientToken + " " + params);
    }

    public void logClick(String clientToken, Map<String, String> params) {
        eventLogger.record("click " + clientToken + " " + params);
    }

    public void logClickData(String clientToken, Map<String, String> params) {
        eventLogger.record("click data " + clientToken + " " + params);
    }
}
