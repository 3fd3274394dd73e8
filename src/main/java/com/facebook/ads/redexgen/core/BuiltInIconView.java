package com.facebook.ads.redexgen.core;

import android.content.Context;
import android.widget.ImageView;

/** One of the library's built-in icons on a background colour, tinted. */
public class BuiltInIconView extends ImageView {
    public BuiltInIconView(Context context, int backgroundColor, int tint, BuiltInIcon type) {
        super(context);
        setBackgroundColor(backgroundColor);
        setColorFilter(tint);
        setImageBitmap(BitmapUtils.loadBitmap(type));
    }
}
