package com.facebook.ads.redexgen.X;

import androidx.recyclerview.widget.RecyclerView;

/** A list item's layout params (RecyclerView's) as ListLayoutManager gives them. */
public class ListItemParams extends RecyclerView.LayoutParams {
    public ListItemParams(RecyclerView.LayoutParams source) {
        super(source);
    }
}
