package com.facebook.ads.redexgen.X;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.redexgen.core.AdOverlayBuilder;

/** The holder of one card of a full-screen unit: the overlay its ad is shown in. */
public final class CP extends RecyclerView.ViewHolder {
    public final FrameLayout A00;
    public AdOverlayBuilder A01;

    public CP(FrameLayout card) {
        super(card);
        A00 = card;
    }

    /** The card shown. */
    public CP A0w() {
        return this;
    }

    /** The card's asset of that name; it has none by name. */
    public ec A0E(String name) {
        return ec.A08;
    }
}
