package com.facebook.ads.internal.view;

import com.facebook.ads.redexgen.core.AnalyticsEventLogger;
import com.facebook.ads.redexgen.core.AdContext;
import com.facebook.ads.redexgen.core.EventDispatcher;
import com.facebook.ads.redexgen.core.ToolbarView;

/** The toolbar along the top of a full-screen ad, in the ad's toolbar colour; hidden if the ad says so; its style is its first action mode. */
public class FullScreenAdToolbar extends ToolbarView {
    public FullScreenAdToolbar(AdContext adContext, EventDispatcher dispatcher, AnalyticsEventLogger configManager,
            int style, int color, boolean hidden) {
        super(adContext, 56);
        setBackgroundColor(color);
        setVisibility(hidden ? GONE : VISIBLE);
        setToolbarActionMode(style);
    }
}
