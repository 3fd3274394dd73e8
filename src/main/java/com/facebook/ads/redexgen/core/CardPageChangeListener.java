package com.facebook.ads.redexgen.core;

/** Marks the card shown on the unit's page indicator. */
public class CardPageChangeListener {
    private final FullScreenAdContentView view;

    public CardPageChangeListener(FullScreenAdContentView view) {
        this.view = view;
    }

    public void onPageChanged(int page) {
        if (view.progressIndicator != null) {
            view.progressIndicator.setCurrentPosition(page);
        }
    }
}
