package com.facebook.ads.redexgen.core;

import android.view.View;

/** A click on the toolbar closes the ad, once its countdown is over. */
public final class CloseClickListener implements View.OnClickListener {
    private final FullScreenAdView view;

    public CloseClickListener(FullScreenAdView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.toolbar.getToolbarActionMode() != ToolbarView.MODE_COUNTDOWN) {
            view.handleToolbarClose();
        }
    }
}
