/*
 * Requests a new ad whenever the playback time changes. The ad ID and ad type are read from the
 * controller's config at that moment.
 */
package com.facebook.ads.redexgen.core;

public final class AdRequestTimeListener extends PlaybackCheck {
    public final HtmlAdController controller;

    public AdRequestTimeListener(final HtmlAdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onTimeChanged() {
        HtmlAdController.getAdRequester(this.controller).requestAd(
                HtmlAdController.getAdConfig(this.controller).getAdId(),
                HtmlAdController.getAdConfig(this.controller).getAdType());
    }
}
