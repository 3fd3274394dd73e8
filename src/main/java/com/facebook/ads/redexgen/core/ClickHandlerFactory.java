package com.facebook.ads.redexgen.core;

import java.util.HashMap;
import java.util.Map;

/** Makes what a click on an ad does: the click is logged, then the ad's link opens. */
public final class ClickHandlerFactory {
    private ClickHandlerFactory() {
    }

    public static Runnable create(AdContext adContext, AdEventHandler eventHandler, String clientToken, ParsedUrl url,
            Map<String, String> extras, Map<String, String> tracking) {
        return () -> {
            Map<String, String> params = new HashMap<>(extras);
            params.putAll(tracking);
            params.put("event", "click");
            eventHandler.reportEvent(clientToken, params);
            if (url != null) {
                VisibilityUtils.openUrl(new VisibilityUtils(), adContext, url, clientToken);
            }
        };
    }
}
