package com.facebook.ads.redexgen.core;

/** Ends an end card once its time is up: the card goes and its callback hears of it. */
public final class DelayedExit implements Runnable {
    private final EndCardView card;
    private final ExitCallback callback;

    public DelayedExit(EndCardView card, ExitCallback callback) {
        this.card = card;
        this.callback = callback;
    }

    @Override
    public void run() {
        ViewUtils.removeFromParent(card);
        callback.exit();
    }
}
