/*
 * A recycler view for the overlay's product cards, built from a context alone; addDecoration hands
 * each decoration straight to the inherited addItemDecoration.
 */
package com.facebook.ads.redexgen.X;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.redexgen.core.AdRecyclerView;

/** The overlay's list of product cards. */
public final class ProductCardList extends AdRecyclerView {
    public ProductCardList(Context context) {
        super(context);
    }

    public void addDecoration(RecyclerView.ItemDecoration decoration) {
        addItemDecoration(decoration);
    }
}
