/*
 * Builds one rounded ImageView per holder and, on each bind, loads the card's image and attaches
 * fresh touch and click listeners, so recycled holders never keep a previous card's handlers.
 */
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
public final class ProductCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final AdViewContext context;
    private final List<String> imageUrls;
    private final ViewEventHandler eventHandler;
    private final AdViewabilityChecker checker;
    private final TouchDataRecorder touchRecorder;
    private final String adClientToken;
    private final int cardColor;
    private final Function3<String, Integer, Integer, Unit> onCardClick;

    public ProductCardAdapter(AdViewContext adContext, List<String> cards, ViewEventHandler events, AdViewabilityChecker viewabilityChecker, TouchDataRecorder touches, String clientToken,
            int color, Function3<String, Integer, Integer, Unit> onCard) {
        context = adContext;
        imageUrls = cards;
        eventHandler = events;
        checker = viewabilityChecker;
        touchRecorder = touches;
        adClientToken = clientToken;
        cardColor = color;
        onCardClick = onCard;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackground(ViewHelpers.roundedBackground(cardColor, 8));
        // Clipping to the outline makes the image follow the rounded corners of its background.
        image.setClipToOutline(true);
        // Height is 160 density-independent pixels converted to pixels, e.g. 480 px at density 3;
        // width fills the list.
        image.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, (int) (160 * DisplayDensity.density)));
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView image = (ImageView) holder.itemView;
        new ImageFetchTask(image, context).prepared().loadUrl(imageUrls.get(position));
        image.setOnTouchListener((view, event) -> {
            touchRecorder.handleTouch(context, event, view, view);
            // Returning false leaves the event unconsumed, so the click listener still fires after
            // the touch is recorded.
            return false;
        });
        image.setOnClickListener(view -> {
            // The click is logged before the callback runs, with viewability and the recorded
            // touches attached.
            eventHandler.logClick(adClientToken, new EventParamsBuilder().withViewabilityChecker(checker).withTouchData(touchRecorder).buildParams());
            String link = checker.getLandingUrl();
            // The position is read at click time rather than taken from the bind, so it follows
            // later moves; it is RecyclerView.NO_POSITION (-1) if the holder is no longer bound. A
            // null landing URL becomes an empty string.
            onCardClick.invoke(link != null ? link : "", holder.getBindingAdapterPosition(), getItemCount());
        });
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }
}
