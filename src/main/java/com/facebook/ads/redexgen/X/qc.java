package com.facebook.ads.redexgen.X;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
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

    /** A rounded background in the colour, with the corner radius in dp. */
    public static Drawable A06(int color, int radiusDp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radiusDp * px.A02);
        return drawable;
    }

    /** A view filled with a top-to-bottom gradient of the colours. */
    public static View A0B(Context context, int[] colors) {
        View view = new View(context);
        view.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors));
        return view;
    }

    public static void A0G(int tag, View view) {
        ViewUtils.tagView(tag, view);
    }

    public static void A0H(int id, View view) {
        ViewUtils.setViewId(id, view);
    }

    public static void A0K(View view) {
        ViewUtils.removeFromParent(view);
    }

    public static void A0L(View view) {
        ViewUtils.generateViewId(view);
    }

    public static void A0O(View view, int color) {
        ViewUtils.setBackgroundColor(view, color);
    }

    public static void A0b(android.widget.TextView view, boolean bold, int sizeSp) {
        ViewUtils.styleText(view, bold, sizeSp);
    }

    public static void A0W(View view, Drawable background) {
        ViewUtils.setBackground(view, background);
    }
}
