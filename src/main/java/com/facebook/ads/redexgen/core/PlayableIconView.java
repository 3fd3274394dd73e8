package com.facebook.ads.redexgen.core;

import android.content.Context;
import android.widget.ImageView;

/** One of the library's built-in icons on a background colour, tinted. */
public class PlayableIconView extends ImageView {
    public PlayableIconView(Context context, int backgroundColor, int tint, PlayableIconType type) {
        super(context);
        setBackgroundColor(backgroundColor);
        setColorFilter(tint);
        setImageBitmap(BitmapUtils.loadBitmap(type));
    }
}
