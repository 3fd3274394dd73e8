/*
 * Subscribes an ad presenter to completion events. Each dispatched event is cast to
 * CompletionEvent and passed to the presenter's ready handler, along with whether its player is in
 * any state other than idle.
 */
package com.facebook.ads.redexgen.core;

public final class PresenterCompletionListener extends CompletionEventSubscriber {

	public final AdPresenter owner;

	public PresenterCompletionListener(final AdPresenter adPresenter) {
		super();
		this.owner = adPresenter;
	}

	private final void handleStateChange(final CompletionEvent event) {
		// The view-ready flag passed to handleReady is a constant, so it is always false here.
		final boolean isViewReady = false;
		final boolean playerActive = AdPresenter.getPlayer(owner).getState() !=
		                              PlayerState.IDLE;

		AdPresenter.handleReady(owner, event, playerActive, isViewReady);
	}

    @Override
    public final void dispatchEvent(final AdEvent event) {
        this.handleStateChange((CompletionEvent) event);
    }
}
