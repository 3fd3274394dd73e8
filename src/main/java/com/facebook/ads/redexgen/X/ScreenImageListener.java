package com.facebook.ads.redexgen.X;

import android.view.View;
import com.facebook.ads.redexgen.core.ImageLoadCallback;

/** Hears a screen's image load (ImageAdScreen): an image that can't be had leaves the details alone on the screen. */
public final class ScreenImageListener implements ImageLoadCallback {
    public final ImageAdScreen screen;

    public ScreenImageListener(ImageAdScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onLoaded(boolean placeholder) {
        if (placeholder) {
            this.screen.imageView.setVisibility(View.GONE);
        }
    }
}
