package com.facebook.ads.redexgen.X;

/** Ends the video on the main thread: its owner's progress shows it complete. */
public final class VideoEndTask implements Runnable {
    public final RewardedVideoCompletionListener listener;

    public VideoEndTask(RewardedVideoCompletionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.view.onVideoCompleted();
    }
}
