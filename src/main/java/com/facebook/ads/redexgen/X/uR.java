package com.facebook.ads.redexgen.X;

import android.content.Context;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A row of stars showing a rating: as many filled as the rating rounds to, the rest dimmed. */
public final class uR extends LinearLayout {
    private final int A00;
    private final int A01;

    public uR(Context context, int starSizePx, int stars, int emptyColor, int filledColor) {
        super(context);
        this.A00 = emptyColor;
        this.A01 = filledColor;
        for (int i = 0; i < stars; i++) {
            TextView star = new TextView(context);
            star.setText("\u2605");
            star.setTextSize(TypedValue.COMPLEX_UNIT_PX, starSizePx);
            star.setTextColor(emptyColor);
            addView(star);
        }
    }

    public void setRating(float rating) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i < Math.round(rating) ? A01 : A00);
        }
    }
}
