package com.facebook.ads.redexgen.core;

public final class ControllerViewableProvider implements ViewableProvider {
    public final NativeAdController controller;
    public ControllerViewableProvider(final NativeAdController nativeAdController) {
        this.controller = nativeAdController;
    }

    @Override
    public final boolean isViewable() {
        return NativeAdController.getAdView(this.controller).isShown();
    }
}
