/*
 * Builds a horizontal row of text stars, all drawn in the empty color at first; setRating later
 * recolors each child by comparing its index with the rounded rating.
 */
package com.facebook.ads.redexgen.X;

import android.content.Context;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A row of stars showing a rating: as many filled as the rating rounds to, the rest dimmed. */
public final class RatingStarsView extends LinearLayout {
    private final int emptyStarColor;
    private final int filledStarColor;

    public RatingStarsView(Context context, int starSizePx, int stars, int emptyColor, int filledColor) {
        super(context);
        this.emptyStarColor = emptyColor;
        this.filledStarColor = filledColor;
        for (int i = 0; i < stars; i++) {
            TextView star = new TextView(context);
            star.setText("\u2605");
            star.setTextSize(TypedValue.COMPLEX_UNIT_PX, starSizePx);
            star.setTextColor(emptyColor);
            addView(star);
        }
    }

    public void setRating(float rating) {
        // Math.round rounds half up, so 3.5 fills stars 0 to 3 and 3.4 fills three; a rating above
        // the star count fills all, and zero fills none.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i < Math.round(rating) ? filledStarColor : emptyStarColor);
        }
    }
}
