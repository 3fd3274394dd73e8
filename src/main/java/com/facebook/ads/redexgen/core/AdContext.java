package com.facebook.ads.redexgen.core;

import android.content.Context;
import android.content.ContextWrapper;

/** The library's context: an Android context with the loggers of the ads made in it. */
public class AdContext extends ContextWrapper implements AdLogger {
    private final EventLogger eventLogger = new EventLogger();
    private final ErrorLogger errorLogger = new ErrorLogger();
    private Object impressionTracker;

    public AdContext(Context base) {
        super(base);
    }

    public EventLogger getEventLogger() {
        return eventLogger;
    }

    public EventLogger getAnalyticsLogger() {
        return eventLogger;
    }

    @Override
    public ErrorLogger getErrorLogger() {
        return errorLogger;
    }

    public Object getImpressionTracker() {
        return impressionTracker;
    }

    public void setImpressionTracker(Object impressionTracker) {
        this.impressionTracker = impressionTracker;
    }
}
