package com.facebook.ads.redexgen.X;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.redexgen.core.AdEvents;
import com.facebook.ads.redexgen.core.BitmapUtils;
import com.facebook.ads.redexgen.core.BuiltInIcon;

/**
 * An ad's credit line: the ad-choices icon and the advertiser's name. Tapped, it reports a click;
 * paused, it folds to its icon; released, it empties.
 */
public class ss extends LinearLayout {
    public final TextView A00;

    public ss(Hc adContext, boolean expanded, su credit, sv place, r9 eventBus) {
        super(adContext);
        setOrientation(HORIZONTAL);
        ImageView icon = new ImageView(adContext);
        icon.setImageBitmap(BitmapUtils.loadBitmap(BuiltInIcon.AD_CHOICE_ICON));
        addView(icon, new LayoutParams(pv.A0e, pv.A0e));
        A00 = new TextView(adContext);
        A00.setText(credit.A00);
        A00.setTextColor(Color.WHITE);
        A00.setTextSize(place.A00);
        A00.setVisibility(expanded ? VISIBLE : GONE);
        addView(A00);
        setOnClickListener(v -> eventBus.A5C(AdEvents.CLICKED));
    }

    /** Released: the line empties. */
    public void A0O() {
        removeAllViews();
    }

    /** Paused: folds to its icon. */
    public void A0P() {
        A00.setVisibility(GONE);
    }
}
