package com.facebook.ads.redexgen.core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(margin, margin, margin, margin);
        view.setLayoutParams(params);
    }

    public static void generateViewId(View view) {
        view.setId(View.generateViewId());
    }

    public static void setViewId(int id, View view) {
        view.setId(id);
    }

    /** Marks a view with the library's number for it. */
    public static void tagView(int tag, View view) {
        view.setTag(tag);
    }

    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }

    public static void setBackgroundCompat(View view, Drawable background) {
        view.setBackground(background);
    }

    public static void setBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }

    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    public static void setClipToOutline(View view) {
        view.setClipToOutline(true);
    }

    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** A title over images: white with a shadow, readable on any picture. */
    public static void styleTitle(TextView view) {
        view.setShadowLayer(4, 0, 1, Color.BLACK);
    }

    /** Text laid over an ad's media: white on a dark veil. */
    public static void applyAdStyle(View view, AdContextWrapper contextWrapper) {
        if (view instanceof TitleDescriptionView) {
            ((TitleDescriptionView) view).setTextColor(Color.WHITE);
        }
        view.setBackgroundColor(0x99000000);
    }

    /** Readies a view made by the library: an id of its own and no inherited padding. */
    public static void prepareView(View view) {
        view.setId(View.generateViewId());
        view.setPadding(0, 0, 0, 0);
    }

    /** Sets a text's size in sp, bold or not. */
    public static void styleText(TextView view, boolean bold, int sizeSp) {
        view.setTypeface(Typeface.DEFAULT, bold ? Typeface.BOLD : Typeface.NORMAL);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }

    public static void setGone(View view) {
        view.setVisibility(View.GONE);
    }

    public static void setVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Shows a view over its siblings. */
    public static void revealView(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            view.bringToFront();
        }
    }
}
