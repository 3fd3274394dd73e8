/*
 * Handles a tap on a BrowserVideoAdView's video: it logs a CLICK event on every tap, and only when
 * the view's ad context is a LinkContext does it open that link in a tab and then call
 * goBackOrCloseIn with true.
 */
package com.facebook.ads.redexgen.X;

public final class VideoBrowserTapListener implements VideoTapListener {
    public final BrowserVideoAdView adView;

    public VideoBrowserTapListener(BrowserVideoAdView adView) {
        this.adView = adView;
    }

    @Override
    public final void onVideoClicked() {
        BrowserVideoAdView.getEvents(this.adView).log(AnalyticsEvents.CLICK, null);
        if (BrowserVideoAdView.adContextOf(this.adView) instanceof LinkContext) {
            BrowserVideoAdView.openLinkInTab(this.adView, ((LinkContext) BrowserVideoAdView.adContextOf(this.adView)).getLink().toString());
            BrowserVideoAdView.goBackOrCloseIn(this.adView, true);
        }
    }
}
