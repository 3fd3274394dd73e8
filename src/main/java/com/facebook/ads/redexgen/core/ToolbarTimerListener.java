/*
 * Timer callback that switches the VideoAdView toolbar to skip mode when the timer ends, if
 * skipping is enabled; ticks are ignored.
 */
package com.facebook.ads.redexgen.core;

public final class ToolbarTimerListener implements ProgressTimerCallback {
    public final VideoAdView owner;

    public ToolbarTimerListener(final VideoAdView videoAdView) {
        this.owner = videoAdView;
    }

    @Override
    public final void onTimerFinished() {
        if (this.owner.isSkipEnabled()) {
            VideoAdView.getToolbar(this.owner).setToolbarActionMode(ToolbarView.MODE_SKIP);
        }
    }

    @Override
    public final void onTimerTick(float elapsedSeconds) {
    }
}
