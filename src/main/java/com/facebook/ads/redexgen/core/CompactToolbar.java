package com.facebook.ads.redexgen.core;

import android.widget.LinearLayout;

/** The landscape overlay: the ad's text and its button side by side below the image. */
public final class CompactToolbar extends AdToolbarView {
    public CompactToolbar(AdToolbarParams params) {
        super(params);
        bottomBar.setOrientation(LinearLayout.HORIZONTAL);
    }

    @Override
    public boolean isFullscreen() {
        return false;
    }
}
