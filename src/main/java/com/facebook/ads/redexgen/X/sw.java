package com.facebook.ads.redexgen.X;

import android.graphics.Color;
import android.widget.TextView;

/** An ad's static credit line: the advertiser's name, not clickable. */
public class sw extends TextView {
    public sw(Hc adContext, sv place, Ks adConfig) {
        super(adContext);
        setText(su.A00(adConfig).A00);
        setTextColor(Color.WHITE);
        setTextSize(place.A00);
        setPadding(pv.A00, pv.A00, pv.A00, pv.A00);
    }
}
