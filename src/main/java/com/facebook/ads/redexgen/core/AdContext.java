package com.facebook.ads.redexgen.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.facebook.ads.redexgen.X.MediaContext;

import java.util.LinkedHashMap;
import java.util.Map;

/** The library's context: an Android context with the loggers of the ads made in it. */
public class AdContext extends ContextWrapper implements AdLogger, ServiceContext {
    private final EventLogger eventLogger = new EventLogger();
    private final ErrorLogger errorLogger = new ErrorLogger();
    private final AdSessionManager sessionManager = new AdSessionManager(eventLogger);
    private final AdEventHandler eventHandler = new AdEventHandler(this);
    private final AdViewRecorder adViewPool = new AdViewRecorder(eventLogger);
    private final MediaContext sdkContext = new MediaContext();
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

    /** The remote service's binding records its steps in this context's event log. */
    @Override
    public ComponentProvider getComponentProvider(ServiceContext context) {
        return () -> new ServiceFunnelLogger(eventLogger);
    }

    /** A debug build is a debuggable app. */
    @Override
    public BuildEnvironment getEnvironment() {
        return () -> (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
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

    /** The app's package and the Android version, sent with the library's requests. */
    @Override
    public ParamsProvider getParamsProvider() {
        return () -> {
            Map<String, String> params = new LinkedHashMap<>();
            params.put("app", getPackageName());
            params.put("os_version", Build.VERSION.RELEASE);
            return params;
        };
    }

    /** The context media sources are opened in. */
    public MediaContext getSdkContext() {
        return sdkContext;
    }

    public EventLogger getLogger() {
        return eventLogger;
    }

    public Object getImpressionTracker() {
        return impressionTracker;
    }

    public void setImpressionTracker(Object impressionTracker) {
        this.impressionTracker = impressionTracker;
    }

    /** The session of the ad shown in this context. */
    public AdSessionManager getSessionManager() {
        return sessionManager;
    }

    public AdSessionManager getAdSession() {
        return sessionManager;
    }

    public AdEventHandler getEventHandler() {
        return eventHandler;
    }

    /** The record of the ad views this context shows. */
    public AdViewRecorder getAdViewPool() {
        return adViewPool;
    }

    public AdViewRecorder getViewabilityTracker() {
        return adViewPool;
    }

    /** The parts the context holds. */
    public AdContext getComponents() {
        return this;
    }

    public ImageCache getImageLoader() {
        return ImageCache.getInstance();
    }

    public EventLogger getRenderer() {
        return eventLogger;
    }

    public EventLogger getEventListener() {
        return eventLogger;
    }

    /** The activity this context is, or wraps; null if none. */
    public Activity findActivity() {
        Context context = getBaseContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
