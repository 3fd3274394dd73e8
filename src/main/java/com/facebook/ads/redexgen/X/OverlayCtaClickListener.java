package com.facebook.ads.redexgen.X;

import android.view.View;

import com.facebook.ads.redexgen.core.AdEvents;
import com.facebook.ads.redexgen.core.AdOverlayBuilder;

import java.util.Collections;

/** The overlay's CTA tapped: it opens the ad's own link (not a card's) and the ad's listener hears the click. */
public final class OverlayCtaClickListener implements View.OnClickListener {
    private final AdOverlayBuilder overlayBuilder;
    private final CtaButton ctaButton;

    public OverlayCtaClickListener(AdOverlayBuilder overlay, CtaButton cta) {
        overlayBuilder = overlay;
        ctaButton = cta;
    }

    @Override
    public void onClick(View view) {
        ctaButton.setClickUrl(overlayBuilder.getClickUrl(), Collections.emptyMap());
        ctaButton.handleClick(AdEvents.CLICKED);
        overlayBuilder.getEventBus().reportEvent(AdEvents.CLICKED);
    }
}
