package com.facebook.ads.redexgen.X;

import android.widget.ImageView;

/** The media view of a full-screen ad's screen: the ad's image, filling it. */
public class AdImageView extends ImageView {
    public AdImageView(AdViewContext adContext) {
        super(adContext);
        setId(generateViewId());
        setScaleType(ScaleType.CENTER_CROP);
    }
}
