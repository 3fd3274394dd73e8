/*
 * Looks up the stored ad config for its key and builds an end card view coloured with the config's
 * primary colour. It attaches the card through the dispatcher to fill the host, then starts it
 * with a task that dispatches the close event.
 */
package com.facebook.ads.redexgen.core;

import android.view.ViewGroup;

/** The end card of a rewarded ad: shown over the ad once it is watched, after which the ad closes. */
public final class EndCard {
    private final AdContext adContext;
    private final AdEvents events;
    private final String adKey;
    private final EventDispatcher dispatcher;

    public EndCard(AdContext adContext, AdEvents events, String adKey, EventDispatcher dispatcher) {
        this.adContext = adContext;
        this.events = events;
        this.adKey = adKey;
        this.dispatcher = dispatcher;
    }

    public void show() {
        AdConfig config = AdViewFactory.getStoredConfig(adKey);
        // Without a stored config nothing is shown and no close event is sent.
        if (config == null) {
            return;
        }
        EndCardView card = new EndCardConfig(adContext, config.getAdInfo().getEndCardData(), config.getPageInfo())
                .setColor(config.getVisualConfig().getPrimaryColor()).build();
        dispatcher.attachView(card, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        card.start(() -> dispatcher.dispatchEvent(events.getCloseEvent()));
    }
}
