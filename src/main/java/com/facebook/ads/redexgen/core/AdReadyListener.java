package com.facebook.ads.redexgen.core;

public final class AdReadyListener implements ExitCallback {
    public final FullScreenAdView owner;

    public AdReadyListener(final FullScreenAdView fullScreenAdView) {
        this.owner = fullScreenAdView;
    }

    @Override
    public final void exit() {
        this.owner.onFinished();
    }
}
