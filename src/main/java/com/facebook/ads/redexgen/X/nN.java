package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.AnalyticsEvent;

/** The analytics events (core/AnalyticsEvent) under their obfuscated names. */
public final class nN {
    public static final AnalyticsEvent A0J = AnalyticsEvent.CLICK;
    public static final AnalyticsEvent A1B = AnalyticsEvent.MEDIA_TOUCH;
    public static final AnalyticsEvent A0z = AnalyticsEvent.VOLUME_TOGGLED;
}
