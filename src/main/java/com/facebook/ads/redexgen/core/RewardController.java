package com.facebook.ads.redexgen.core;

/** Grants a rewarded unit's reward once: its listener and the host hear it. */
public final class RewardController {
    private final RewardListener listener;
    private final EventDispatcher dispatcher;
    private boolean granted;

    public RewardController(AdContext adContext, RewardListener listener, String placementId, EventDispatcher dispatcher) {
        this.listener = listener;
        this.dispatcher = dispatcher;
    }

    public void grant() {
        if (!granted) {
            granted = true;
            listener.onRewarded();
            dispatcher.dispatchEvent(AdEvents.REWARDED);
        }
    }
}
