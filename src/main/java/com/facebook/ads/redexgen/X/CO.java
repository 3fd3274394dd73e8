package com.facebook.ads.redexgen.X;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The overlay's product cards, one image each. A tap is logged as the ad's click (with its touches
 * and viewability) and handed on with the ad's link, the card's position and the number of cards.
 */
public final class CO extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Hc A00;
    private final List<String> A01;
    private final nG A02;
    private final bf A03;
    private final qT A04;
    private final String A05;
    private final int A06;
    private final Function3<String, Integer, Integer, Unit> A07;

    public CO(Hc adContext, List<String> cards, nG events, bf viewabilityChecker, qT touches, String clientToken,
            int color, Function3<String, Integer, Integer, Unit> onCard) {
        A00 = adContext;
        A01 = cards;
        A02 = events;
        A03 = viewabilityChecker;
        A04 = touches;
        A05 = clientToken;
        A06 = color;
        A07 = onCard;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(A00);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackground(qc.A06(A06, 8));
        image.setClipToOutline(true);
        image.setLayoutParams(new RecyclerView.LayoutParams(-1, (int) (160 * px.A02)));
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView image = (ImageView) holder.itemView;
        new En(image, A00).A04().A07(A01.get(position));
        image.setOnTouchListener((view, event) -> {
            A04.handleTouch(A00, event, view, view);
            return false;
        });
        image.setOnClickListener(view -> {
            A02.ACA(A05, new ti().A05(A03).A04(A04).A07());
            String link = A03.getLandingUrl();
            A07.invoke(link != null ? link : "", holder.getBindingAdapterPosition(), getItemCount());
        });
    }

    @Override
    public int getItemCount() {
        return A01.size();
    }
}
