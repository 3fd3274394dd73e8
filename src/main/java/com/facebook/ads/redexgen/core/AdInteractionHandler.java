package com.facebook.ads.redexgen.core;

import android.content.Context;
import android.widget.Button;

/** An ad's call-to-action button. */
public class AdInteractionHandler extends Button {
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_CLICKABLE_TOOLBAR = 1;

    public AdInteractionHandler(Context context) {
        super(context);
        setAllCaps(false);
    }

    /** How the ad's toolbar takes clicks. */
    public static int getInteractionMode(AdConfig adConfig) {
        return adConfig.isToolbarClickable() ? MODE_CLICKABLE_TOOLBAR : MODE_DEFAULT;
    }
}
