package com.facebook.ads.redexgen.X;

import androidx.recyclerview.widget.RecyclerView;

/** A list item's layout params (RecyclerView's) as iw gives them. */
public class ix extends RecyclerView.LayoutParams {
    public ix(RecyclerView.LayoutParams source) {
        super(source);
    }
}
