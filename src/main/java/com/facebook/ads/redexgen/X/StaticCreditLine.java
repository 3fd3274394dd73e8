/*
 * A white, padded text view showing the advertiser name from the ad's config, sized by where it is
 * placed.
 */
package com.facebook.ads.redexgen.X;

import android.graphics.Color;
import android.widget.TextView;

/** An ad's static credit line: the advertiser's name, not clickable. */
public class StaticCreditLine extends TextView {
    public StaticCreditLine(AdViewContext adContext, CreditPlace place, FullScreenAdConfig adConfig) {
        super(adContext);
        setText(CreditInfo.from(adConfig).advertiserName);
        setTextColor(Color.WHITE);
        // The one-argument setTextSize reads the value in scaled pixels, matching textSizeSp.
        setTextSize(place.textSizeSp);
        setPadding(XViewSizes.padding, XViewSizes.padding, XViewSizes.padding, XViewSizes.padding);
    }
}
