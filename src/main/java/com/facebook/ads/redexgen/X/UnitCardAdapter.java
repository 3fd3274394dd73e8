/*
 * Builds the RecyclerView cards of a full-screen unit from a list of UnitCard items.
 * onCreateViewHolder makes an empty FrameLayout sized for one square card plus side padding, and
 * onBindViewHolder fills it for a position. A bind releases any overlay the holder kept from an
 * earlier bind, clears the card, then builds a fresh AnalyticsLogger, AdViewabilityChecker,
 * AdOverlayBuilder and CtaButton for that card's ad. The event handler, touch recorder, frame and
 * client token are shared by every card, while the logger, checker and overlay are made anew on
 * each bind.
 */
package com.facebook.ads.redexgen.X;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.redexgen.core.AdOverlayBuilder;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

/**
 * Makes the cards of a full-screen unit, each a square as wide as given, padded at its sides: each
 * shows its ad in an overlay (AdOverlayBuilder) with the ad's CTA.
 */
public final class UnitCardAdapter extends RecyclerView.Adapter<UnitCardHolder> {
    private final AdViewContext context;
    private final List<UnitCard> cards;
    private final ViewEventHandler eventHandler;
    private final TouchDataRecorder touchRecorder;
    private final AdViewFrame frame;
    private final String adClientToken;
    private final int cardSize;
    private final int startPadding;
    private final int endPadding;

    public UnitCardAdapter(AdViewContext adContext, List<UnitCard> items, FullScreenAdConfig adConfig, ViewEventHandler events, FullScreenDispatcher dispatcher, AdViewabilityChecker viewabilityChecker, TouchDataRecorder touches,
            AdViewFrame eventBus, String clientToken, int width, int leftPadding, int rightPadding, int orientation, UnitCardPager pager,
            UnitToolbar toolbar) {
        context = adContext;
        cards = items;
        eventHandler = events;
        touchRecorder = touches;
        frame = eventBus;
        adClientToken = clientToken;
        cardSize = width;
        startPadding = leftPadding;
        endPadding = rightPadding;
    }

    @Override
    public UnitCardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout card = new FrameLayout(context);
        // The width adds both paddings so the area inside them stays cardSize wide and square:
        // cardSize 300 with paddings 16 and 16 gives a card 332 wide and 300 high.
        card.setLayoutParams(new RecyclerView.LayoutParams(cardSize + startPadding + endPadding, cardSize));
        card.setPadding(startPadding, 0, endPadding, 0);
        return new UnitCardHolder(card);
    }

    @Override
    public void onBindViewHolder(UnitCardHolder holder, int position) {
        // Holders are recycled, so the overlay built for the previous ad is released before a new
        // one replaces it in the holder's field.
        if (holder.overlay != null) {
            holder.overlay.release();
        }
        holder.cardView.removeAllViews();
        FullScreenAdConfig ad = cards.get(position).adConfig;
        AnalyticsLogger adEvents = new AnalyticsLogger(adClientToken, eventHandler);
        // The card's own checker: the ad's links, its views' viewability.
        AdViewabilityChecker checker = new AdViewabilityChecker(holder.cardView, 1, new WeakReference<>(null), context);
        checker.applyLandingUrl(ad.landingUrl());
        checker.applyTrackingUrl(ad.trackingUrl());
        holder.overlay = new AdOverlayBuilder(context, ad, adEvents, eventHandler, checker, touchRecorder, frame);
        CtaButton cta = new CtaButton(context, adEvents);
        cta.setText(CtaButton.getCallToAction(ad));
        // The click URL is the ad's landing URL, with an empty map of extra parameters.
        cta.setClickUrl(ad.getLandingUrl(), Collections.emptyMap());
        holder.cardView.addView(holder.overlay.buildView(cta));
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }
}
