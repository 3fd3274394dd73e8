package com.facebook.ads.redexgen.X;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.redexgen.core.AdOverlayBuilder;

/** The holder of one card of a full-screen unit: the overlay its ad is shown in. */
public final class UnitCardHolder extends RecyclerView.ViewHolder {
    public final FrameLayout cardView;
    public AdOverlayBuilder overlay;

    public UnitCardHolder(FrameLayout card) {
        super(card);
        cardView = card;
    }

    /** The card shown. */
    public UnitCardHolder getCard() {
        return this;
    }

    /** The card's asset of that name; it has none by name. */
    public ViewAsset getAsset(String name) {
        return ViewAsset.NONE;
    }
}
