/*
 * A RecyclerView for cards, laid out by CardLayoutManager with ITEM_SPACING. getLayoutManager
 * narrows the manager's type, and release detaches the scroll listeners and the adapter.
 */
package com.facebook.ads.redexgen.core;

import androidx.recyclerview.widget.RecyclerView;
import com.facebook.ads.redexgen.X.AdViewContext;
import com.facebook.ads.redexgen.X.CardLayoutManager;

/** The horizontal list of a multi-ad unit's cards. */
public class CardRecyclerView extends AdRecyclerView {
    private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
    };

    public CardRecyclerView(AdContext adContext) {
        super(adContext);
        setLayoutManager(new CardLayoutManager((AdViewContext) adContext, LayoutConstants.ITEM_SPACING));
    }

    @Override
    public AdLinearLayoutManager getLayoutManager() {
        // The cast throws ClassCastException if the layout manager that was set is not an
        // AdLinearLayoutManager.
        return (AdLinearLayoutManager) super.getLayoutManager();
    }

    public RecyclerView.ViewHolder findViewHolderForPosition(int position) {
        return findViewHolderForAdapterPosition(position);
    }

    public RecyclerView.OnScrollListener getOnScrollListener() {
        return onScrollListener;
    }

    public void addScrollListener(RecyclerView.OnScrollListener listener) {
        addOnScrollListener(listener);
    }

    /** Lets go of the cards. */
    public void release() {
        clearOnScrollListeners();
        // A null adapter makes RecyclerView drop its current item views.
        setAdapter(null);
    }
}
