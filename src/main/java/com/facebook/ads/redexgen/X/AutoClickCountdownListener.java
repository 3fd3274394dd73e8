/*
 * Relays a countdown's ticks and end to an AutoClickCountdownView: each tick refreshes the seconds
 * shown, and the end clicks the view's CTA only when the view was built with auto-click on.
 */
package com.facebook.ads.redexgen.X;

public final class AutoClickCountdownListener implements CountdownListener {
    public final AutoClickCountdownView countdown;

    public AutoClickCountdownListener(AutoClickCountdownView countdown) {
        this.countdown = countdown;
    }

    @Override
    public final void onCountdownEnd() {
        // When AutoClickCountdownView.autoClicks is false, onCountdownEnd does nothing.
        if (AutoClickCountdownView.autoClicks(this.countdown)) {
            AutoClickCountdownView.getCta(this.countdown).performClick();
        }
    }

    @Override
    public final void onCountdownTick() {
        // The view works out the seconds from its own start time, so a late tick only delays the
        // text and does not skew the count.
        AutoClickCountdownView.showSecondsLeft(this.countdown);
    }
}
