package com.facebook.ads.redexgen.X;

import android.graphics.Bitmap;

import com.facebook.ads.redexgen.core.ToolbarColors;

/** The style of a full-screen X view: dark or light, its kind, colours, CTA text, text colour and icon. */
public final class ro {
    /** The kind of a unit of several ads. */
    public static final int A07 = 7;
    public final boolean A00;
    public final int A01;
    public final ToolbarColors A02;
    public final String A03;
    public final int A04;
    public final Bitmap A05;

    public ro() {
        this(false, 0, null, null, 0, null);
    }

    public ro(boolean dark, int kind, ToolbarColors colors, String cta, int textColor, Bitmap icon) {
        A00 = dark;
        A01 = kind;
        A02 = colors;
        A03 = cta;
        A04 = textColor;
        A05 = icon;
    }
}
