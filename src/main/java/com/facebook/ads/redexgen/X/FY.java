package com.facebook.ads.redexgen.X;

import android.view.View;
import com.facebook.ads.redexgen.core.ImageLoadCallback;

/** Hears a screen's image load (_70): an image that can't be had leaves the details alone on the screen. */
public final class FY implements ImageLoadCallback {
    public final _70 A00;

    public FY(_70 screen) {
        this.A00 = screen;
    }

    @Override
    public void onLoaded(boolean placeholder) {
        if (placeholder) {
            this.A00.A00.setVisibility(View.GONE);
        }
    }
}
