package com.facebook.ads.redexgen.X;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.redexgen.core.AdOverlayBuilder;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

/**
 * Makes the cards of a full-screen unit, each a square as wide as given, padded at its sides: each
 * shows its ad in an overlay (AdOverlayBuilder) with the ad's CTA.
 */
public final class CW extends RecyclerView.Adapter<CP> {
    private final Hc A00;
    private final List<oC> A01;
    private final nG A02;
    private final qT A04;
    private final r9 A05;
    private final String A06;
    private final int A07;
    private final int A08;
    private final int A09;

    public CW(Hc adContext, List<oC> items, Ks adConfig, nG events, kz dispatcher, bf viewabilityChecker, qT touches,
            r9 eventBus, String clientToken, int width, int leftPadding, int rightPadding, int orientation, Cb pager,
            r2 toolbar) {
        A00 = adContext;
        A01 = items;
        A02 = events;
        A04 = touches;
        A05 = eventBus;
        A06 = clientToken;
        A07 = width;
        A08 = leftPadding;
        A09 = rightPadding;
    }

    @Override
    public CP onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout card = new FrameLayout(A00);
        card.setLayoutParams(new RecyclerView.LayoutParams(A07 + A08 + A09, A07));
        card.setPadding(A08, 0, A09, 0);
        return new CP(card);
    }

    @Override
    public void onBindViewHolder(CP holder, int position) {
        if (holder.A01 != null) {
            holder.A01.release();
        }
        holder.A00.removeAllViews();
        Ks ad = A01.get(position).A02;
        nO adEvents = new nO(A06, A02);
        // The card's own checker: the ad's links, its views' viewability.
        bf checker = new bf(holder.A00, 1, new WeakReference<>(null), A00);
        checker.A0W(ad.A1J());
        checker.A0X(ad.A1K());
        holder.A01 = new AdOverlayBuilder(A00, ad, adEvents, A02, checker, A04, A05);
        Ef cta = new Ef(A00, adEvents);
        cta.setText(Ef.A05(ad));
        cta.setClickUrl(ad.getLandingUrl(), Collections.emptyMap());
        holder.A00.addView(holder.A01.buildView(cta));
    }

    @Override
    public int getItemCount() {
        return A01.size();
    }
}
