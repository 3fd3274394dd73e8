package com.facebook.ads.redexgen.X;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/** Lays the overlay's cards out in columns. */
public final class _7Q extends GridLayoutManager {
    public _7Q(Context context, int columns) {
        super(context, columns);
    }
}
