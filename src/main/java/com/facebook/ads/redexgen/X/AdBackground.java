package com.facebook.ads.redexgen.X;

import android.graphics.Color;
import android.view.View;

/** Gives a view the background an ad names. */
public final class AdBackground {
    /** A colour such as #RRGGBB; a value that is no colour leaves the view as it is. */
    public static void apply(AdViewContext context, View view, String value) {
        try {
            view.setBackgroundColor(Color.parseColor(value));
        } catch (IllegalArgumentException e) {
            // Not a colour: the view keeps its background.
        }
    }
}
