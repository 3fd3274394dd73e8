/*
 * Toolbar close listener that passes the close to FullScreenImageAdView.dismiss for the view it
 * was built with.
 */
package com.facebook.ads.redexgen.X;

public final class ImageAdCloseListener implements UnitToolbarListener {
    public final FullScreenImageAdView adView;

    public ImageAdCloseListener(FullScreenImageAdView adView) {
        this.adView = adView;
    }

    @Override
    public final void onToolbarClose(UnitToolbar toolbar) {
        FullScreenImageAdView.dismiss(this.adView);
    }
}
