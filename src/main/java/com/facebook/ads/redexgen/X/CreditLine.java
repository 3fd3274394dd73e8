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
public class CreditLine extends LinearLayout {
    public final TextView nameView;

    public CreditLine(AdViewContext adContext, boolean expanded, CreditInfo credit, CreditPlace place, AdViewFrame eventBus) {
        super(adContext);
        setOrientation(HORIZONTAL);
        ImageView icon = new ImageView(adContext);
        icon.setImageBitmap(BitmapUtils.loadBitmap(BuiltInIcon.AD_CHOICE_ICON));
        addView(icon, new LayoutParams(XViewSizes.iconSize, XViewSizes.iconSize));
        nameView = new TextView(adContext);
        nameView.setText(credit.advertiserName);
        nameView.setTextColor(Color.WHITE);
        nameView.setTextSize(place.textSizeSp);
        nameView.setVisibility(expanded ? VISIBLE : GONE);
        addView(nameView);
        setOnClickListener(v -> eventBus.reportEvent(AdEvents.CLICKED));
    }

    /** Released: the line empties. */
    public void release() {
        removeAllViews();
    }

    /** Paused: folds to its icon. */
    public void collapse() {
        nameView.setVisibility(GONE);
    }
}
