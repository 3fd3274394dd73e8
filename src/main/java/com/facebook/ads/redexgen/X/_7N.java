package com.facebook.ads.redexgen.X;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.redexgen.core.AdRecyclerView;

/** The overlay's list of product cards. */
public final class _7N extends AdRecyclerView {
    public _7N(Context context) {
        super(context);
    }

    public void A1n(RecyclerView.ItemDecoration decoration) {
        addItemDecoration(decoration);
    }
}
