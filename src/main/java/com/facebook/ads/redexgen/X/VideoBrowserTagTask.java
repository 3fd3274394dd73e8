/*
 * Tags the view's video view with 1000 each time it runs, then reposts itself on the ad view 2000
 * ms later, so each run schedules the next.
 */
package com.facebook.ads.redexgen.X;

public final class VideoBrowserTagTask extends ViewTask {
    public final BrowserVideoAdView adView;

    public VideoBrowserTagTask(BrowserVideoAdView adView) {
        this.adView = adView;
    }

    @Override
    public final void perform() {
        ViewHelpers.tagView(1000, BrowserVideoAdView.getVideoView(this.adView));
        this.adView.postDelayed(this, 2000L);
    }
}
