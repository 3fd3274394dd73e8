package com.facebook.ads.redexgen.core;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Watches an ad view through the context's impression tracking: once it has been viewable long
 * enough, it runs its task (an impression task, or a viewability listener hears it is viewable).
 */
public class ClickHandler implements AdEventListener4 {
    private final View view;
    private final WeakReference<?> task;
    private final AdContext adContext;
    private ImpressionTracker tracker;
    private boolean fired;
    private String landingUrl;
    private String trackingUrl;
    private int initialPosition;
    private int totalDuration;

    public ClickHandler(View view, int minViewablePercent, WeakReference<?> task, AdContext adContext) {
        this.view = view;
        this.task = task;
        this.adContext = adContext;
    }

    public void setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
    }

    public void setTrackingUrl(String trackingUrl) {
        this.trackingUrl = trackingUrl;
    }

    public void setInitialPosition(int initialPosition) {
        this.initialPosition = initialPosition;
    }

    public void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
    }

    /** The watch's parameters for the ad's events. */
    public void addParams(Map<String, String> params) {
        params.put("viewable", String.valueOf(fired));
        params.put("position", String.valueOf(initialPosition));
        params.put("duration", String.valueOf(totalDuration));
        if (landingUrl != null) {
            params.put("landing_url", landingUrl);
        }
        if (trackingUrl != null) {
            params.put("tracking_url", trackingUrl);
        }
    }

    public void start() {
        if (tracker == null) {
            tracker = new ImpressionTracker(adContext, new AdConfig(true), this);
            tracker.track(view);
        }
    }

    public void release() {
        if (tracker != null) {
            tracker.reset();
            tracker = null;
        }
    }

    @Override
    public void onLoggingImpression() {
        fired = true;
        Object target = task.get();
        if (target instanceof Runnable) {
            ((Runnable) target).run();
        } else if (target instanceof ViewabilityListener) {
            ((ViewabilityListener) target).onViewabilityChanged(true);
        }
    }
}
