/*
 * Countdown listener for a FullScreenAdView. It maps elapsed time onto the toolbar progress and an
 * optional overlay, and runs a playback task when the timer finishes.
 */
package com.facebook.ads.redexgen.core;

public final class ProgressTimerListener implements ProgressTimerCallback {
    public final FullScreenAdView owner;
    public final int durationSeconds;
    public final CountdownOverlay countdownOverlay;
    public final PlaybackTask onFinishTask;

    public ProgressTimerListener(final FullScreenAdView fullScreenAdView, final int durationSeconds, final CountdownOverlay countdownOverlay, final PlaybackTask playbackTask) {
        this.owner = fullScreenAdView;
        this.durationSeconds = durationSeconds;
        this.countdownOverlay = countdownOverlay;
        this.onFinishTask = playbackTask;
    }

    @Override
    public final void onTimerFinished() {
        this.onFinishTask.run();
    }

    @Override
    public final void onTimerTick(float elapsedSeconds) {
        // Example with a duration of 10: at 2.5 s elapsed, progress is 0.75, the toolbar gets 75
        // and the overlay gets 7500 ms.
        float progress = 1.0f - (elapsedSeconds / this.durationSeconds);
        this.owner.toolbar.setProgress(100.0f * progress);
        // The overlay is optional; without one, only the toolbar moves.
        if (this.countdownOverlay != null) {
            float remaining = this.durationSeconds - elapsedSeconds;
            this.countdownOverlay.setRemainingMs((int) (remaining * 1000.0f));
        }
    }
}
