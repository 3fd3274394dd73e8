/*
 * Reacts to a custom tab's lifecycle for an AdController. Opening and closing are forwarded to the
 * event listener, a loaded URL pauses playback and dismissal is ignored. On failure, the in-page
 * ad display is restored.
 */
package com.facebook.ads.redexgen.core;

import android.view.View;

public final class CustomTabHandler implements CustomTabCallback {
    public final View view;
    public final View loadingView;
    public final AdController controller;
    public final String url;
    public CustomTabHandler(final AdController adController,
                            final String url,
                            final View view,
                            final View loadingView) {
        this.controller = adController;
        this.url = url;
        this.view = view;
        this.loadingView = loadingView;
    }

    @Override
    public final void onOpened() {
        AdController.getEventListener(this.controller).handleOpened();
    }

    @Override
    public final void onClosed() {
        AdController.getEventListener(this.controller).handleClosed();
    }

    @Override
    public final void onFailed() {
        // On failure, the pending view and the waiting flag are cleared first, so the controller
        // no longer waits for the tab.
        AdController.setPendingView(this.controller, null);
        AdController.setWaiting(this.controller, false);
        // A background was saved only if one was swapped out earlier. It is put back on the
        // content view, then the saved copy and the ready flag are cleared.
        if (AdController.hasSavedBackground(this.controller)) {
            AdController.getContentView(this.controller)
                    .setBackground(AdController.getSavedBackground(this.controller));
            AdController.setSavedBackground(this.controller, null);
            AdController.setReady(this.controller, false);
        }
        AdController.hideLoadingState(this.controller);
        // The web view, if one exists, loads the URL captured at construction. Both views are then
        // shown again, and a FAILED state is reported to the session.
        if (AdController.getWebView(this.controller) != null) {
            AdController.getWebView(this.controller).loadUrl(this.url);
        }
        AdController.showAdViews(this.controller, this.view, this.loadingView);
        AdController.getAdContext(this.controller).getAdSession().reportState(AdState.FAILED.name());
    }

    @Override
    public final void onUrlLoaded(String url) {
        AdController.getPlaybackController(this.controller).pause();
    }

    @Override
    public final void onDismissed() {
    }
}
