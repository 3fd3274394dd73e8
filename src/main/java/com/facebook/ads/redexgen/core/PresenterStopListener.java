/*
 * Subscribes an ad presenter to stop events. Each event first sets the presenter's stopped flag
 * and only then runs its onStopped hook, so the flag is already set when the hook runs.
 */
package com.facebook.ads.redexgen.core;

public final class PresenterStopListener extends StopEventSubscriber {

	public final AdPresenter owner;

	public PresenterStopListener(final AdPresenter adPresenter) {
		super();
		this.owner = adPresenter;
	}

	private final void handlePause(final StopEvent event) {
		AdPresenter.setStopped(this.owner, true);
		this.owner.onStopped();
		AdPresenter.getCallback(this.owner);
	}

    @Override
    public final void dispatchEvent(final AdEvent event) {
        this.handlePause((StopEvent) event);
    }
}
