package com.facebook.ads.redexgen.X;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.redexgen.core.CardAdapter;
import com.facebook.ads.redexgen.core.CardPageChangeListener;

import java.util.List;

/** The pager of a full-screen unit's cards (core/CardAdapter) under its obfuscated name. */
public final class Cb extends CardAdapter {
    public List<oC> A00;

    public Cb(RecyclerView recycler, int orientation, int count, bf tracker, Bundle state, boolean autoPlay) {
        super(recycler, orientation, count, tracker, state, autoPlay);
    }

    public void A0i(vo listener) {
        setPageChangeListener(new CardPageChangeListener(null) {
            @Override
            public void onPageChanged(int page) {
                listener.A00(page);
            }
        });
    }

    public void A0k(List<oC> items) {
        A00 = items;
    }

    /** Paused: the pager has nothing running. */
    public void A0U() {
    }

    /** Resumed: it shows its page again. */
    public void A0W() {
        onResumeChanged();
    }
}
