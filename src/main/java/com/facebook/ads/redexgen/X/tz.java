package com.facebook.ads.redexgen.X;

import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.redexgen.core.AdLabelView;

/** The overlay's footer when it shows no credit line: the "Ad" label at the bottom left. */
public final class tz {
    private final AdLabelView A00;

    public tz(Hc adContext, Ks adConfig, r9 eventBus, nO events) {
        A00 = new AdLabelView(adContext);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params.setMargins(pv.A0L, 0, 0, pv.A0A);
        A00.setLayoutParams(params);
    }

    public View A0A() {
        return A00;
    }

    public void A0B() {
        A00.destroy();
    }

    public void A0C() {
        A00.pause();
    }
}
