package com.facebook.ads.redexgen.X;

import android.content.Context;

import com.facebook.ads.redexgen.core.RoundedImageView;

/** A rounded image view (core/RoundedImageView) under its obfuscated name. */
public class RoundedAdImageView extends RoundedImageView {
    public RoundedAdImageView(Context context) {
        super(context);
    }
}
