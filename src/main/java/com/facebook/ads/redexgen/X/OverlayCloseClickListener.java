/*
 * Turns a tap on the overlay's close button into a CLOSED event on the overlay builder's event
 * bus.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;

import com.facebook.ads.redexgen.core.AdEvents;
import com.facebook.ads.redexgen.core.AdOverlayBuilder;

/** The overlay's close button: the ad closes. */
public final class OverlayCloseClickListener implements View.OnClickListener {
    private final AdOverlayBuilder overlayBuilder;

    public OverlayCloseClickListener(AdOverlayBuilder overlay) {
        overlayBuilder = overlay;
    }

    @Override
    public void onClick(View view) {
        // The tapped view is ignored; only the event is reported.
        overlayBuilder.getEventBus().reportEvent(AdEvents.CLOSED);
    }
}
