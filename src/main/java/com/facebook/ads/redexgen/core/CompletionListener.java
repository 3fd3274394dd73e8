package com.facebook.ads.redexgen.core;

public final class CompletionListener extends PauseEventSubscriber {

	public final AdPresenter owner;

	public CompletionListener(final AdPresenter adPresenter) {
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
