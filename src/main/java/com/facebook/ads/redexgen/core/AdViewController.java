package com.facebook.ads.redexgen.core;

import java.util.HashMap;
import java.util.Map;

/** The controller of an ad's view, kept by the ad's id so that each view showing the ad finds it. */
public final class AdViewController {
    public final AdContext adContext;
    public final AdConfig adConfig;
    public final AdEventHandler eventHandler;
    public final int adParams;
    private ViewabilityHandler viewabilityHandler;

    public AdViewController(AdContext adContext, AdConfig adConfig, AdEventHandler eventHandler, int adParams) {
        this.adContext = adContext;
        this.adConfig = adConfig;
        this.eventHandler = eventHandler;
        this.adParams = adParams;
    }

    public void setViewabilityHandler(ViewabilityHandler viewabilityHandler) {
        this.viewabilityHandler = viewabilityHandler;
    }

    /** Logs that the ad's view has its controller; the handler hears the view is not yet viewable. */
    public void initialize() {
        Map<String, String> params = new HashMap<>();
        params.put("event", "view_controller");
        eventHandler.reportEvent(adConfig.getClientToken(), params);
        if (viewabilityHandler != null) {
            viewabilityHandler.onViewabilityChanged(false);
        }
    }
}
