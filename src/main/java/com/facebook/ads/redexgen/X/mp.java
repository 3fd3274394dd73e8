package com.facebook.ads.redexgen.X;

import android.view.View;

import com.facebook.ads.redexgen.core.AdEvents;
import com.facebook.ads.redexgen.core.AdOverlayBuilder;

/** The overlay's close button: the ad closes. */
public final class mp implements View.OnClickListener {
    private final AdOverlayBuilder A00;

    public mp(AdOverlayBuilder overlay) {
        A00 = overlay;
    }

    @Override
    public void onClick(View view) {
        A00.getEventLogger().A5C(AdEvents.CLOSED);
    }
}
