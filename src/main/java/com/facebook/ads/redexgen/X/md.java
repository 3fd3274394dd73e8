package com.facebook.ads.redexgen.X;

import android.view.View;

import com.facebook.ads.redexgen.core.AdEvents;
import com.facebook.ads.redexgen.core.AdOverlayBuilder;

import java.util.Collections;

/** The overlay's CTA tapped: it opens the ad's own link (not a card's) and the ad's listener hears the click. */
public final class md implements View.OnClickListener {
    private final AdOverlayBuilder A00;
    private final Ef A01;

    public md(AdOverlayBuilder overlay, Ef cta) {
        A00 = overlay;
        A01 = cta;
    }

    @Override
    public void onClick(View view) {
        A01.setClickUrl(A00.getClickUrl(), Collections.emptyMap());
        A01.handleClick(AdEvents.CLICKED);
        A00.getEventLogger().A5C(AdEvents.CLICKED);
    }
}
