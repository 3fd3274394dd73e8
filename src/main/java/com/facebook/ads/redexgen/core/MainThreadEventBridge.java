package com.facebook.ads.redexgen.core;

import android.os.Handler;
import android.os.Looper;

/**
 * A bridge for the event for needing action on a fullscreen ad to be queued
 * onto the UI event handler loop.
 */
public final class MainThreadEventBridge extends MainThreadEventSubscriber {

	public final AdPresenter owner;

	public MainThreadEventBridge(final AdPresenter adPresenter) {
		super();
		this.owner = adPresenter;
	}

	private final void handleEvent(final MainThreadEvent event) {
		new Handler(Looper.getMainLooper()).post(new MainThreadEventTask(this));
	}

    @Override
    public final void dispatchEvent(final AdEvent event) {
        this.handleEvent((MainThreadEvent) event);
    }
}
