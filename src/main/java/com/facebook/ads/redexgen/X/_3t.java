package com.facebook.ads.redexgen.X;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.redexgen.core.CardRecyclerView;

/** The row of a full-screen unit's cards (core/CardRecyclerView) under its obfuscated name. */
public final class _3t extends CardRecyclerView {
    public _3t(Hc adContext) {
        super(adContext);
    }

    @Override
    @androidx.annotation.NonNull
    public com.facebook.ads.redexgen.core.AdLinearLayoutManager getLayoutManager() {
        return super.getLayoutManager();
    }

    public RecyclerView.ViewHolder A1I(int position) {
        return findViewHolderForPosition(position);
    }

    public void A1U() {
        release();
    }

    public void A1o(RecyclerView.OnScrollListener listener) {
        addScrollListener(listener);
    }
}
