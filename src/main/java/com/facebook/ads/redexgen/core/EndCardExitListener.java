/*
 * When an end card exits, tells the full-screen view that the ad has finished by calling its
 * onFinished.
 */
package com.facebook.ads.redexgen.core;

public final class EndCardExitListener implements ExitCallback {
    public final FullScreenAdView owner;

    public EndCardExitListener(final FullScreenAdView fullScreenAdView) {
        this.owner = fullScreenAdView;
    }

    @Override
    public final void exit() {
        this.owner.onFinished();
    }
}
