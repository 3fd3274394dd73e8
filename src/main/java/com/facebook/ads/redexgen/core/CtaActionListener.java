package com.facebook.ads.redexgen.core;

/** After a click on a card's call to action, the unit's toolbar lets the ad be closed. */
public final class CtaActionListener {
    private final FullScreenAdContentView view;

    public CtaActionListener(FullScreenAdContentView view) {
        this.view = view;
    }

    public void onCtaClicked() {
        view.resetToolbarState();
    }
}
