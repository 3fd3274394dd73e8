/*
 * Routes a BrowserVideoAdView's toolbar buttons: close calls goBackOrCloseIn with false, and back
 * goes back in the page only when SdkSettings reports page navigation enabled for the view's
 * context; otherwise back does nothing.
 */
package com.facebook.ads.redexgen.X;

public final class VideoBrowserToolbarHandler implements BrowserToolbarListener {
    public final BrowserVideoAdView adView;

    public VideoBrowserToolbarHandler(BrowserVideoAdView adView) {
        this.adView = adView;
    }

    @Override
    public final void onCloseClicked() {
        BrowserVideoAdView.goBackOrCloseIn(this.adView, false);
    }

    @Override
    public final void onBackClicked() {
        if (SdkSettings.isPageNavigationEnabled(BrowserVideoAdView.contextOf(this.adView))) {
            BrowserVideoAdView.goBackIn(this.adView);
        }
    }
}
