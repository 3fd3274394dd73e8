/*
 * Mirrors web page progress onto the controller's toolbar and progress bar. A URL change updates
 * the toolbar and hides the progress bar, and progress and title updates are applied only when the
 * widgets exist. A loaded URL pauses playback, and a finished page asks the event listener to
 * close. Each widget is fetched from AdController on every call and may be null.
 */
package com.facebook.ads.redexgen.core;

import android.view.View;

public final class ToolbarPageListener implements PageListener {
    public static String[] guardStrings = {"", "", "", "",
            "", "", "", ""};
    public final AdController controller;
    public ToolbarPageListener(final AdController adController) {
        this.controller = adController;
    }

    public ToolbarPageListener(final AdController adController,
                               final CustomTabHandler customTabHandler) {
        this(adController);
    }

    @Override
    public final void onUrlChanged(final String url) {
        if (AdController.getToolbar(this.controller) != null) {
            AdController.getToolbar(this.controller).setUrl(url);
        }
        if (AdController.getProgressBar(this.controller) != null) {
            // A URL change hides the progress bar. onProgress only sets the bar's value and does
            // not make it visible again.
            AdController.getProgressBar(this.controller).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onUrlLoaded(String url) {
        AdController.getPlaybackController(this.controller).pause();
    }

    @Override
    public final void onProgress(int percent) {
        if (AdController.getProgressBar(this.controller) != null) {
            // Integrity check on the guard table.
            if (guardStrings[2].length() != 0) {
                throw new RuntimeException();
            }
            guardStrings[2] = "";
            // percent is passed straight to setProgress without clamping.
            AdController.getProgressBar(this.controller).setProgress(percent);
        }
    }

    @Override
    public final void onTitleChanged(String title) {
        if (AdController.getToolbar(this.controller) != null) {
            AdController.getToolbar(this.controller).setTitle(title);
        }
    }

    @Override
    public final void onFinished() {
        AdController.getEventListener(this.controller).onCloseRequested();
    }
}
