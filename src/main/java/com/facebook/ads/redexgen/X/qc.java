package com.facebook.ads.redexgen.X;

import android.view.View;

import com.facebook.ads.redexgen.core.ViewUtils;

/** View helpers (core/ViewUtils) under their obfuscated names. */
public final class qc {
    /** Sets a view's visibility; nothing for no view. */
    public static void A0P(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public static void A0K(View view) {
        ViewUtils.removeFromParent(view);
    }
}
