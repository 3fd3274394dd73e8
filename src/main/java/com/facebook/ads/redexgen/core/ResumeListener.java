/*
 * Marks its AdPresenter as resumed when a resume event arrives, then forwards the event to the
 * presenter's callback if one is set, so the resumed flag is already set when the callback runs.
 */
package com.facebook.ads.redexgen.core;

public final class ResumeListener extends ResumeEventSubscriber {

	public final AdPresenter owner;

	public ResumeListener(final AdPresenter adPresenter) {
		super();
		this.owner = adPresenter;
	}

	private final void handleResume(final ResumeEvent event) {
		AdPresenter.setResumed(this.owner, true);
		if (AdPresenter.getCallback(owner) != null) {
			AdPresenter.getCallback(owner).onResume(event);
		}
	}

    @Override
    public final void dispatchEvent(final AdEvent event) {
        this.handleResume((ResumeEvent) event);
    }
}
