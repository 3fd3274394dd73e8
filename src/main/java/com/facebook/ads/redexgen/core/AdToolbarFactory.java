package com.facebook.ads.redexgen.core;

import android.content.res.Configuration;
import android.os.Bundle;

/** Makes a full-screen ad's overlay for its orientation: the compact one in landscape. */
public final class AdToolbarFactory {
    private AdToolbarFactory() {
    }

    public static AdToolbarView create(AdToolbarParams params, Bundle savedState, boolean animate) {
        return params.orientation == Configuration.ORIENTATION_LANDSCAPE
                ? new CompactToolbar(params)
                : new AdToolbarView(params);
    }
}
