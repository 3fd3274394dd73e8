/*
 * Countdown listener that works like ProgressTimerListener and also passes the whole seconds
 * remaining to an optional skip callback on every tick.
 */
package com.facebook.ads.redexgen.core;

public final class ProgressTimerWithCallbackListener implements ProgressTimerCallback {
    public static String[] guardStrings = {"", "", "", "",
            "", "", "",
            ""};
    public final FullScreenAdView owner;
    public final int durationSeconds;
    public final CountdownOverlay countdownOverlay;
    public final SkipCallback skipCallback;
    public final PlaybackTask onFinishTask;

    public ProgressTimerWithCallbackListener(final FullScreenAdView fullScreenAdView, final int durationSeconds, final CountdownOverlay countdownOverlay, final SkipCallback skipCallback, final PlaybackTask playbackTask) {
        this.owner = fullScreenAdView;
        this.durationSeconds = durationSeconds;
        this.countdownOverlay = countdownOverlay;
        this.skipCallback = skipCallback;
        this.onFinishTask = playbackTask;
    }

    @Override
    public final void onTimerFinished() {
        this.onFinishTask.run();
    }

    @Override
    public final void onTimerTick(float elapsedSeconds) {
        // Example with a duration of 10: at 2.5 s elapsed, the toolbar gets 75 and the overlay
        // gets 7500 ms.
        float progress = 1.0f - (elapsedSeconds / this.durationSeconds);
        this.owner.toolbar.setProgress(100.0f * progress);
        if (this.countdownOverlay != null) {
            float remaining = this.durationSeconds - elapsedSeconds;
            this.countdownOverlay.setRemainingMs((int) (remaining * 1000.0f));
        }
        guardStrings[3] = "";
        if (this.skipCallback != null) {
            // The cast truncates: 7.5 s remaining is reported as 7, and the final fraction of a
            // second is reported as 0.
            this.skipCallback.onTick((int) (this.durationSeconds - elapsedSeconds));
        }
    }
}
