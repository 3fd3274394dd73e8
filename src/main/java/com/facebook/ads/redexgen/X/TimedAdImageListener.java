/*
 * Records whether the countdown ad's image load produced a bitmap, false when it is null, then
 * tells the ad its content has loaded.
 */
package com.facebook.ads.redexgen.X;

public final class TimedAdImageListener implements ContentImageListener {
    public final CountdownAdView adView;

    public TimedAdImageListener(CountdownAdView adView) {
        this.adView = adView;
    }

    @Override
    public final void onImageLoadEnd(ImageLoadResult status) {
        CountdownAdView.getImageLoaded(this.adView).set(status.getBitmap() != null);
        CountdownAdView.onContentLoaded(this.adView);
    }
}
