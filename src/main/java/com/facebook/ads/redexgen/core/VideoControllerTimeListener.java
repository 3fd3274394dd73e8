package com.facebook.ads.redexgen.core;

public final class VideoControllerTimeListener extends PlaybackListener {
    public final VideoController videoController;

    public VideoControllerTimeListener(final VideoController videoController) {
        this.videoController = videoController;
    }

    @Override
    public final void onTimeChanged() {
        VideoController.getPlayer(this.videoController).onTimeout();
    }
}
