/*
 * Turns a step timer's elapsed time into the time left on a countdown card and passes that to the
 * card's time listener.
 */
package com.facebook.ads.redexgen.X;

public final class CardAdTimeListener implements TimerListener {
    public final CountdownCardView adView;

    public CardAdTimeListener(CountdownCardView adView) {
        this.adView = adView;
    }

    @Override
    public final void onTimerEnd() {
    }

    @Override
    public final void onTimerStep(float elapsedMs) {
        // For example, a 5000 ms card at 1200 ms elapsed reports 3800.
        float remainingMs = CountdownCardView.getDurationMs(this.adView) - elapsedMs;
        CountdownCardView.getTimeListener(this.adView).onTimeLeft(remainingMs);
    }
}
