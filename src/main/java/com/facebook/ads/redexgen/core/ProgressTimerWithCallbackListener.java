package com.facebook.ads.redexgen.core;

public final class ProgressTimerWithCallbackListener implements ProgressTimerCallback {
    public static String[] scratchStrings = {"", "", "", "",
            "", "", "",
            ""};
    public final FullScreenAdView owner;
    public final int durationSeconds;
    public final CountdownOverlay progressListener;
    public final SkipCallback skipCallback;
    public final PlaybackTask onFinishTask;

    public ProgressTimerWithCallbackListener(final FullScreenAdView fullScreenAdView, final int i, final CountdownOverlay countdownOverlay, final SkipCallback skipCallback, final PlaybackTask playbackTask) {
        this.owner = fullScreenAdView;
        this.durationSeconds = i;
        this.progressListener = countdownOverlay;
        this.skipCallback = skipCallback;
        this.onFinishTask = playbackTask;
    }

    @Override
    public final void onTimerFinished() {
        this.onFinishTask.run();
    }

    @Override
    public final void onTimerTick(float elapsedSeconds) {
        float progress = 1.0f - (elapsedSeconds / this.durationSeconds);
        this.owner.toolbar.setProgress(100.0f * progress);
        if (this.progressListener != null) {
            float remaining = this.durationSeconds - elapsedSeconds;
            this.progressListener.setRemainingMs((int) (remaining * 1000.0f));
        }
        SkipCallback skipCallback = this.skipCallback;
        scratchStrings[3] = "";
        if (skipCallback != null) {
            this.skipCallback.onTick((int) (this.durationSeconds - elapsedSeconds));
        }
    }
}
