package com.facebook.ads.redexgen.X;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.redexgen.core.CardAdapter;
import com.facebook.ads.redexgen.core.CardPageChangeListener;

import java.util.List;

/** The pager of a full-screen unit's cards (core/CardAdapter) under its obfuscated name. */
public final class UnitCardPager extends CardAdapter {
    public List<UnitCard> cards;

    public UnitCardPager(RecyclerView recycler, int orientation, int count, AdViewabilityChecker tracker, Bundle state, boolean autoPlay) {
        super(recycler, orientation, count, tracker, state, autoPlay);
    }

    public void setPageListener(UnitPageListener listener) {
        setPageChangeListener(new CardPageChangeListener(null) {
            @Override
            public void onPageChanged(int page) {
                listener.onPageChanged(page);
            }
        });
    }

    public void setCards(List<UnitCard> items) {
        cards = items;
    }

    /** Paused: the pager has nothing running. */
    public void pause() {
    }

    /** Resumed: it shows its page again. */
    public void resume() {
        onResumeChanged();
    }
}
