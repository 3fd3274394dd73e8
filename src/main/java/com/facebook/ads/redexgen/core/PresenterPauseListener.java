/*
 * Subscribes an ad presenter to pause events. Each dispatched event is cast to PauseEvent before
 * it is handled against the owning presenter.
 */
package com.facebook.ads.redexgen.core;

public final class PresenterPauseListener extends PauseEventSubscriber {

	public final AdPresenter owner;

	public PresenterPauseListener(final AdPresenter adPresenter) {
		super();
		this.owner = adPresenter;
	}

	private final void handleCompletion(final PauseEvent event) {
		AdPresenter.getCallback(this.owner);
	}

    @Override
    public final void dispatchEvent(final AdEvent event) {
        this.handleCompletion((PauseEvent) event);
    }
}
