package com.facebook.ads.redexgen.X;

import android.view.View;

/**
 * A view shown over an ad for a moment: it fades in (_5H), stays two seconds (core/dn), fades out (At)
 * and is hidden (core/dh).
 */
public class As {
    private final View A00;
    private final View A01;

    public As(View adView, View view) {
        this.A00 = adView;
        this.A01 = view;
    }

    /** The ad's view, which times the stay. */
    public static View A00(As animated) {
        return animated.A00;
    }

    /** The view shown. */
    public static View A01(As animated) {
        return animated.A01;
    }

    public void A02() {
        A01.setAlpha(0f);
        A01.setVisibility(View.VISIBLE);
        A00.post(new _5H(this));
    }
}
