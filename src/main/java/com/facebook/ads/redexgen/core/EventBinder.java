/*
 * Logs a given analytics event whenever a view is attached to a window, with no extra data.
 */
package com.facebook.ads.redexgen.core;

import android.view.View;

/** Logs an event when a view is shown. */
public final class EventBinder {
    private EventBinder() {
    }

    public static void attach(View view, final AnalyticsEventLogger manager, final AnalyticsEvent event) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // This fires on every attach, so a view that is detached and reattached logs the
                // event again.
                manager.logEvent(event, null);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
