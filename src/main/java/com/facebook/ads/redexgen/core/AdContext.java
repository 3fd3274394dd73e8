package com.facebook.ads.redexgen.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** The library's context: an Android context with the loggers of the ads made in it. */
public class AdContext extends ContextWrapper implements AdLogger, HttpDataSource {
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

    public ErrorLogger getErrorReporter() {
        return errorLogger;
    }

    public AdContext getContext() {
        return this;
    }

    /** The activity this context was made in, if it was made in one. */
    public Activity getCurrentActivity() {
        return getBaseContext() instanceof Activity ? (Activity) getBaseContext() : null;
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
