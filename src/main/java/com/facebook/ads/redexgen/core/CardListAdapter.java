/*
 * Turns a list of CardItem into a row of cards. Each card is created with a fixed width and side
 * padding, then bound to the item at its position.
 */
package com.facebook.ads.redexgen.core;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Makes the cards of a multi-ad unit, each as wide as given, padded at its sides. */
public final class CardListAdapter extends RecyclerView.Adapter<CardViewHolder> {
    private final AdContext adContext;
    /**
     * The list is kept as passed, so the item count and binding follow later changes made to it.
     */
    private final List<CardItem> items;
    private final EventDispatcher dispatcher;
    private final int width;
    private final int leftPadding;
    private final int rightPadding;

    public CardListAdapter(AdContext adContext, List<CardItem> items, AdConfig adConfig, AdEventHandler eventHandler,
            AdHttpClient httpClient, ViewabilityWatcher impressionTracker, TouchRecorder touchTracker, EventDispatcher dispatcher,
            String adUnitId, int width, int leftPadding, int rightPadding, int orientation, CardAdapter cardAdapter,
            ToolbarView toolbar) {
        this.adContext = adContext;
        this.items = items;
        this.dispatcher = dispatcher;
        this.width = width;
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardViewHolder.Card card = new CardViewHolder.Card(adContext, dispatcher);
        // The height wraps while the width is fixed, so every card has the same width whatever its
        // content.
        card.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        card.setPadding(leftPadding, 0, rightPadding, 0);
        return new CardViewHolder(card);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        // bind resets the card's clicked flag and click listener, so a recycled card does not
        // carry the previous item's state.
        holder.getCardView().bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
