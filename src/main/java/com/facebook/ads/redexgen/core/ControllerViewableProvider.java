/*
 * Reports the ad as viewable exactly when the controller's ad view is shown, checking isShown
 * afresh on every call.
 */
package com.facebook.ads.redexgen.core;

public final class ControllerViewableProvider implements ViewableProvider {
    public final HtmlAdController controller;
    public ControllerViewableProvider(final HtmlAdController controller) {
        this.controller = controller;
    }

    @Override
    public final boolean isViewable() {
        return HtmlAdController.getAdView(this.controller).isShown();
    }
}
