package com.facebook.ads.redexgen.X;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.facebook.ads.redexgen.core.ViewUtils;

/** View helpers (core/ViewUtils) under their obfuscated names. */
public final class ViewHelpers {
    /** Sets a view's visibility; nothing for no view. */
    public static void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /** A rounded background in the colour, with the corner radius in dp. */
    public static Drawable roundedBackground(int color, int radiusDp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radiusDp * DisplayDensity.density);
        return drawable;
    }

    /** A view filled with a top-to-bottom gradient of the colours. */
    public static View gradientView(Context context, int[] colors) {
        View view = new View(context);
        view.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors));
        return view;
    }

    public static void tagView(int tag, View view) {
        ViewUtils.tagView(tag, view);
    }

    public static void setViewId(int id, View view) {
        ViewUtils.setViewId(id, view);
    }

    public static void removeFromParent(View view) {
        ViewUtils.removeFromParent(view);
    }

    public static void generateViewId(View view) {
        ViewUtils.generateViewId(view);
    }

    public static void setBackgroundColor(View view, int color) {
        ViewUtils.setBackgroundColor(view, color);
    }

    public static void styleText(android.widget.TextView view, boolean bold, int sizeSp) {
        ViewUtils.styleText(view, bold, sizeSp);
    }

    public static void setBackground(View view, Drawable background) {
        ViewUtils.setBackground(view, background);
    }
}
