/*
 * Names the analytics events the library can log.
 */
package com.facebook.ads.redexgen.core;

import java.util.Locale;

/** The analytics events the library logs. */
public enum AnalyticsEvent {
    AD_LOADED,
    CAROUSEL_ITEM_SELECTED,
    CLICK,
    CLOSE,
    CUSTOM_EVENT,
    DEFAULT_FORCE_TIME,
    END_CARD_SHOWN,
    MEDIA_CLOSED,
    MEDIA_ENDED,
    MEDIA_MESSAGE,
    MEDIA_PAUSED,
    MEDIA_SKIPPED,
    MEDIA_START,
    MEDIA_STARTED,
    MEDIA_TIMED,
    MEDIA_TIMED_ALT,
    MEDIA_TOUCH,
    PLAYBACK_PREPARED,
    SKIP_CLICKED,
    VOLUME_TOGGLED;

    public String getEventName() {
        // Locale.US keeps the lower-casing stable whatever the device locale, so MEDIA_STARTED
        // always yields "media_started".
        return name().toLowerCase(Locale.US);
    }
}
