/*
 * Exposes three AnalyticsEvent constants under this class; each field refers to the same object as
 * the AnalyticsEvent constant it is assigned from.
 */
package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.AnalyticsEvent;

/** The analytics events (core/AnalyticsEvent) under their obfuscated names. */
public final class AnalyticsEvents {
    public static final AnalyticsEvent CLICK = AnalyticsEvent.CLICK;
    public static final AnalyticsEvent MEDIA_TOUCH = AnalyticsEvent.MEDIA_TOUCH;
    public static final AnalyticsEvent VOLUME_TOGGLED = AnalyticsEvent.VOLUME_TOGGLED;
}
