package com.facebook.ads.redexgen.X;

import android.view.View;

/** The overlay's close row tapped beside its button: taken as a tap on the CTA, if there is one. */
public final class mi implements View.OnClickListener {
    private final Ef A00;

    public mi(Ef cta) {
        A00 = cta;
    }

    @Override
    public void onClick(View view) {
        if (A00 != null) {
            A00.performClick();
        }
    }
}
