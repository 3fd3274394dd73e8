package com.facebook.ads.redexgen.core;

import androidx.recyclerview.widget.RecyclerView;

/** Snaps a list to its items. */
public interface SnapController {
    void attachToView(RecyclerView view);
}
