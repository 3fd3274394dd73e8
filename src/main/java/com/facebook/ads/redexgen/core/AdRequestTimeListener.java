package com.facebook.ads.redexgen.core;

public final class AdRequestTimeListener extends PlaybackListener {
    public final NativeAdController controller;

    public AdRequestTimeListener(final NativeAdController nativeAdController) {
        this.controller = nativeAdController;
    }

    @Override
    public final void onTimeChanged() {
        NativeAdController.getAdRequester(this.controller).requestAd(
                NativeAdController.getAdDataBundle(this.controller).getAdId(),
                NativeAdController.getAdDataBundle(this.controller).getAdType());
    }
}
