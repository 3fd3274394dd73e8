/*
 * Gives a CardRecyclerView card-specific names for its holder lookup, release and scroll-listener
 * hooks, each one forwarding a single call to the base class.
 */
package com.facebook.ads.redexgen.X;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.redexgen.core.CardRecyclerView;

/** The row of a full-screen unit's cards (core/CardRecyclerView) under its obfuscated name. */
public final class CardRowView extends CardRecyclerView {
    public CardRowView(AdViewContext adContext) {
        super(adContext);
    }

    /**
     * Narrows the return type to AdLinearLayoutManager and marks it non-null, so callers need no
     * cast.
     */
    @Override
    @androidx.annotation.NonNull
    public com.facebook.ads.redexgen.core.AdLinearLayoutManager getLayoutManager() {
        return super.getLayoutManager();
    }

    public RecyclerView.ViewHolder findHolderAt(int position) {
        return findViewHolderForPosition(position);
    }

    public void releaseCards() {
        release();
    }

    public void addCardScrollListener(RecyclerView.OnScrollListener listener) {
        addScrollListener(listener);
    }
}
