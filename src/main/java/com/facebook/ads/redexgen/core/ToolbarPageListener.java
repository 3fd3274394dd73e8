package com.facebook.ads.redexgen.core;

public final class ToolbarPageListener implements PageListener {
    public static String[] checkStrings = {"", "", "", "",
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
    public final void onUrlChanged(final String str) {
        if (AdController.getToolbar(this.controller) != null) {
            AdController.getToolbar(this.controller).setUrl(str);
        }
        if (AdController.getProgressBar(this.controller) != null) {
            AdController.getProgressBar(this.controller).setVisibility(8);
        }
    }

    @Override
    public final void onUrlLoaded(String s) {
        AdController.getPlaybackController(this.controller).pause();
    }

    @Override
    public final void onProgress(int i) {
        if (AdController.getProgressBar(this.controller) != null) {
            // Integrity check on the guard table.
            if (checkStrings[2].length() != 0) {
                throw new RuntimeException();
            }
            checkStrings[2] = "";
            AdController.getProgressBar(this.controller).setProgress(i);
        }
    }

    @Override
    public final void onTitleChanged(String s) {
        if (AdController.getToolbar(this.controller) != null) {
            AdController.getToolbar(this.controller).setTitle(s);
        }
    }

    @Override
    public final void onFinished() {
        AdController.getEventListener(this.controller).onCloseRequested();
    }
}
