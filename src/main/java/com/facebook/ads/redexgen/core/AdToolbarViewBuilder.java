/*
 * Fills one AdToolbarParams. The constructor sets the seven fields every overlay uses, and each
 * setter sets one more and returns the builder for chaining. build returns that same instance, so
 * a setter called after build still changes params already handed out.
 */
package com.facebook.ads.redexgen.core;

import android.widget.ImageView;

/** Builds the parameters of a full-screen ad's overlay. */
public final class AdToolbarViewBuilder {
    private final AdToolbarParams params = new AdToolbarParams();

    /**
     * Fields no setter touches keep Java defaults: null references and 0 for toolbarHeight and
     * orientation, so an unset orientation never selects the landscape overlay.
     */
    public AdToolbarViewBuilder(AdContext adContext, AdEventHandler eventHandler, EventDispatcher dispatcher,
            AdConfig adConfig, ImageView posterView, AdViewController adViewController, TouchTracker touchTracker) {
        params.adContext = adContext;
        params.eventHandler = eventHandler;
        params.dispatcher = dispatcher;
        params.adConfig = adConfig;
        params.posterView = posterView;
        params.adViewController = adViewController;
        params.touchTracker = touchTracker;
    }

    /**
     * AdToolbarView adds this height to the countdown's top margin, placing it below the toolbar.
     */
    public AdToolbarViewBuilder setToolbarHeight(int toolbarHeight) {
        params.toolbarHeight = toolbarHeight;
        return this;
    }

    public AdToolbarViewBuilder setToolbar(ToolbarView toolbar) {
        params.toolbar = toolbar;
        return this;
    }

    public AdToolbarViewBuilder setOrientation(int orientation) {
        params.orientation = orientation;
        return this;
    }

    public AdToolbarViewBuilder setEventLogger(AnalyticsEventLogger eventLogger) {
        params.adConfigManager = eventLogger;
        return this;
    }

    public AdToolbarViewBuilder setCountdownOverlay(CountdownOverlay countdownOverlay) {
        params.countdownOverlay = countdownOverlay;
        return this;
    }

    /** What a click on the ad does. */
    public AdToolbarViewBuilder setClickHandler(Runnable clickHandler) {
        params.clickHandler = clickHandler;
        return this;
    }

    public AdToolbarParams build() {
        return params;
    }
}
