package com.facebook.ads.redexgen.core;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Snaps a list one item a page. */
public class PagerSnapController extends PagerSnapHelper implements SnapController {
    @Override
    public void attachToView(RecyclerView view) {
        attachToRecyclerView(view);
    }
}
