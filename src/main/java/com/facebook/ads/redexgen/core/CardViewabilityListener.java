/*
 * Links a FullScreenAdContentView's visibility tracking to impression reporting. The checker comes
 * from the view, and each call with viewable true logs the impression with the view's trackers and
 * dispatches IMPRESSION.
 */
package com.facebook.ads.redexgen.core;

/** Once the unit's cards are viewable, their impression is logged and the app hears it. */
public final class CardViewabilityListener implements ViewabilityListener {
    private final FullScreenAdContentView view;

    public CardViewabilityListener(FullScreenAdContentView view) {
        this.view = view;
    }

    @Override
    public VisibilityChecker getChecker() {
        return ViewVisibilityChecker.getHelper(view);
    }

    @Override
    public void onViewabilityChanged(boolean viewable) {
        // A change to not viewable does nothing.
        if (viewable) {
            view.eventHandler.logAdImpression(view.adUnitId,
                    new AdRequestBuilder().withClickHandler(view.impressionTracker).withTouchTracker(view.touchTracker).build());
            view.getEventDispatcher().dispatchEvent(AdEvents.IMPRESSION);
        }
    }
}
