package com.facebook.ads.redexgen.X;

import android.graphics.Bitmap;

import com.facebook.ads.redexgen.core.ToolbarColors;

/** The style of a full-screen X view: dark or light, its kind, colours, CTA text, text colour and icon. */
public final class XViewStyle {
    /** The kind of a unit of several ads. */
    public static final int KIND_UNIT = 7;
    public final boolean darkMode;
    public final int viewKind;
    public final ToolbarColors toolbarColors;
    public final String ctaText;
    public final int primaryTextColor;
    public final Bitmap iconBitmap;

    public XViewStyle() {
        this(false, 0, null, null, 0, null);
    }

    public XViewStyle(boolean dark, int kind, ToolbarColors colors, String cta, int textColor, Bitmap icon) {
        darkMode = dark;
        viewKind = kind;
        toolbarColors = colors;
        ctaText = cta;
        primaryTextColor = textColor;
        iconBitmap = icon;
    }
}
