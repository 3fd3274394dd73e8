/*
 * Drives the countdown ad's time display: each step reports the time left and updates the overlay,
 * and the timer's end picks how counting finishes. A missing image or skip-to-end leads to
 * skipToEnd. Otherwise, playing image or video content keeps counting in countdown mode and
 * anything else turns counting off. Every path reports onCountdownEnd once with the full duration.
 */
package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.ToolbarView;

public final class TimedAdTimeListener implements TimerListener {
    public static String[] guardStrings = {"", "", "", "", "", "", "", ""};
    public final CountdownAdView adView;

    public TimedAdTimeListener(CountdownAdView adView) {
        this.adView = adView;
    }

    @Override
    public final void onTimerEnd() {
        if (!CountdownAdView.isImageMissing(this.adView) && !CountdownAdView.isSkipToEndEnabled(this.adView)) {
            if ((CountdownAdView.getContent(this.adView) instanceof ImageContentView) && CountdownAdView.getContent(this.adView).isPlaying()) {
                CountdownAdView.getTimeListener(this.adView).onCounting(true);
                CountdownAdView.getToolbarView(this.adView).setToolbarActionMode(ToolbarView.MODE_COUNTDOWN);
            } else {
                // A video that is not playing breaks out of this block to the counting-off call
                // below, as non-video content does.
                checkContent: {
                    if (CountdownAdView.getContent(this.adView) instanceof VideoContentView) {
                        TimedContentView content = CountdownAdView.getContent(this.adView);
                        guardStrings[7] = "";
                        if (!content.isPlaying()) {
                            break checkContent;
                        }
                        CountdownAdView host = this.adView;
                        guardStrings[2] = "";
                        CountdownAdView.getTimeListener(host).onCounting(true);
                        CountdownAdView.getToolbarView(this.adView).setToolbarActionMode(ToolbarView.MODE_COUNTDOWN);
                        // The video path returns right after reporting the end, so it skips the
                        // shared end call below.
                        CountdownAdView.getTimeListener(this.adView).onCountdownEnd(CountdownAdView.getDurationMs(this.adView));
                        return;
                    }
                }
                CountdownAdView.getTimeListener(this.adView).onCounting(false);
            }
            CountdownAdView.getTimeListener(this.adView).onCountdownEnd(CountdownAdView.getDurationMs(this.adView));
            return;
        }
        CountdownAdView.skipToEnd(this.adView);
        CountdownAdView.getTimeListener(this.adView).onCountdownEnd(CountdownAdView.getDurationMs(this.adView));
    }

    @Override
    public final void onTimerStep(float elapsedMs) {
        // With a 5000 ms duration and 1200 ms gone, 3800 is reported; the overlay gets the same
        // value cast to int, dropping any fraction.
        CountdownAdView.getTimeListener(this.adView).onTimeLeft(CountdownAdView.getDurationMs(this.adView) - elapsedMs);
        if (CountdownAdView.getCountdownOverlay(this.adView) != null) {
            CountdownAdView.getCountdownOverlay(this.adView).setRemaining((int) (CountdownAdView.getDurationMs(this.adView) - elapsedMs));
        }
    }
}
