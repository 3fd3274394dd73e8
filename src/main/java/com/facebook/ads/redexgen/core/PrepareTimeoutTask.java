/*
 * A playback check that, when its time changes, reports a timeout to the player of the video
 * controller given at construction.
 */
package com.facebook.ads.redexgen.core;

public final class PrepareTimeoutTask extends PlaybackCheck {
    public final VideoController videoController;

    public PrepareTimeoutTask(final VideoController videoController) {
        this.videoController = videoController;
    }

    @Override
    public final void onTimeChanged() {
        VideoController.getPlayer(this.videoController).onTimeout();
    }
}
