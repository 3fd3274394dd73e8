package com.facebook.ads.redexgen.X;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/** Lays the overlay's cards out in columns. */
public final class CardGridLayoutManager extends GridLayoutManager {
    public CardGridLayoutManager(Context context, int columns) {
        super(context, columns);
    }
}
