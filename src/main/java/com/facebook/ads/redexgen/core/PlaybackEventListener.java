/*
 * Receives playback events for an AdPresenter. For each event it updates the presenter's progress,
 * then checks milestones, then, when a callback is set, passes the event and the presenter's ad
 * data to that callback, so the callback runs only after progress and milestones have been
 * handled.
 */
package com.facebook.ads.redexgen.core;

public final class PlaybackEventListener extends PlaybackEventSubscriber {

	public final AdPresenter owner;

	public PlaybackEventListener(final AdPresenter adPresenter) {
		super();
		this.owner = adPresenter;
	}

	private final void handlePlayback(final PlaybackEvent event) {
		AdPresenter.updateProgress(owner, event);
		AdPresenter.checkMilestones(owner, event);

		if (AdPresenter.getCallback(owner) != null) {
			AdPresenter.getCallback(owner).onPlaybackEvent(event, AdPresenter.getAdData(owner));
		}
	}

    @Override
    public final void dispatchEvent(final AdEvent event) {
        this.handlePlayback((PlaybackEvent) event);
    }
}
