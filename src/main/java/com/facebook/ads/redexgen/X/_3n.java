package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.AdOverlayBuilder;
import com.facebook.ads.redexgen.core.ErrorReporter;

/** What a tap on an overlay's card does (core/ErrorReporter): the CTA opens the card. */
public final class _3n extends ErrorReporter {
    public _3n(AdOverlayBuilder overlay, Ef cta) {
        super(overlay, cta);
    }
}
