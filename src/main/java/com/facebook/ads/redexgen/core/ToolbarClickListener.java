package com.facebook.ads.redexgen.core;

import android.view.View;

/** A click on a multi-ad unit's toolbar closes it, once its countdown is over. */
public final class ToolbarClickListener implements View.OnClickListener {
    private final BaseFullScreenAdView view;

    public ToolbarClickListener(BaseFullScreenAdView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.toolbar.getToolbarActionMode() != ToolbarView.MODE_COUNTDOWN) {
            view.getEventDispatcher().dispatchEvent(AdEvents.CLOSED);
        }
    }
}
