package com.facebook.ads.redexgen.X;

import android.view.View;

/** The overlay's close row tapped beside its button: taken as a tap on the CTA, if there is one. */
public final class CloseRowClickListener implements View.OnClickListener {
    private final CtaButton ctaButton;

    public CloseRowClickListener(CtaButton cta) {
        ctaButton = cta;
    }

    @Override
    public void onClick(View view) {
        if (ctaButton != null) {
            ctaButton.performClick();
        }
    }
}
