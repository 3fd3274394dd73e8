package com.facebook.ads.redexgen.core;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

public final class ViewUtils {
    private ViewUtils() {
    }

    /** Gives a view the library's rounded background in the given ARGB colour. */
    public static void applyStyle(View view, int color) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(LayoutConstants.PADDING);
        view.setBackground(background);
    }

    public static void setMargins(int margin, View view) {
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-2, -2);
        params.setMargins(margin, margin, margin, margin);
        view.setLayoutParams(params);
    }

    /** Readies a view made by the library: an id of its own and no inherited padding. */
    public static void prepareView(View view) {
        view.setId(View.generateViewId());
        view.setPadding(0, 0, 0, 0);
    }
}
