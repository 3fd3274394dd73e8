package com.facebook.ads.redexgen.core;

public final class StateChangeListener extends ReadyEventSubscriber {

	public final AdPresenter owner;

	public StateChangeListener(final AdPresenter adPresenter) {
		super();
		this.owner = adPresenter;
	}

	private final void handleStateChange(final ReadyEvent event) {
		final boolean isViewReady = false;
		final boolean isViewVisible = AdPresenter.getPlayer(owner).getState() !=
		                              PlayerState.IDLE;

		AdPresenter.handleReady(owner, event, isViewVisible, isViewReady);
	}

    @Override
    public final void dispatchEvent(final AdEvent event) {
        this.handleStateChange((ReadyEvent) event);
    }
}
