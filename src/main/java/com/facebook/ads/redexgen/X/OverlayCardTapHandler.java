package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.AdOverlayBuilder;
import com.facebook.ads.redexgen.core.CardTapHandler;

/** What a tap on an overlay's card does (core/CardTapHandler): the CTA opens the card. */
public final class OverlayCardTapHandler extends CardTapHandler {
    public OverlayCardTapHandler(AdOverlayBuilder overlay, CtaButton cta) {
        super(overlay, cta);
    }
}
