package com.facebook.ads.redexgen.core;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/** The holder of one card of a multi-ad unit. */
public final class CardViewHolder extends RecyclerView.ViewHolder {
    /** A card: the ad's title and text above its call-to-action button, which opens the ad's link. */
    public static final class Card extends LinearLayout {
        public final TitleDescriptionView texts;
        public final AdInteractionHandler ctaButton;
        private final EventDispatcher dispatcher;
        private CtaActionListener listener;
        private boolean clicked;

        public Card(Context context, EventDispatcher dispatcher) {
            super(context);
            this.dispatcher = dispatcher;
            setOrientation(VERTICAL);
            texts = new TitleDescriptionView(context);
            ctaButton = new AdInteractionHandler(context, null);
            addView(texts);
            addView(ctaButton);
        }

        public void bind(CardItem item) {
            clicked = false;
            texts.setTexts(item.adInfo.getAdDataModel().getTitle(), item.adInfo.getAdDataModel().getSubtitle());
            ctaButton.setText("Open");
            ctaButton.setOnClickListener(v -> {
                clicked = true;
                dispatcher.dispatchEvent(AdEvents.CLICKED);
                if (item.adInfo.getCtaInfo() != null) {
                    ParsedUrl url = UrlParser.parse(item.adInfo.getCtaInfo().getUrl());
                    if (url != null) {
                        VisibilityUtils.openUrl(new VisibilityUtils(), (AdContext) getContext(), url, null);
                    }
                }
                if (listener != null) {
                    listener.onCtaClicked();
                }
            });
        }

        /** The outcome of the card's action: handled once its call to action was clicked. */
        public ActionOutcome handleAction(String action) {
            return clicked ? ActionOutcome.HANDLED : ActionOutcome.NONE;
        }

        /** The card's call to action, whose listener hears its clicks. */
        public Card getCtaActionHelper() {
            return this;
        }

        public CtaActionListener getListener() {
            return listener;
        }

        public void setListener(CtaActionListener listener) {
            this.listener = listener;
        }
    }

    private final Card card;

    public CardViewHolder(Card card) {
        super(card);
        this.card = card;
    }

    public Card getCardView() {
        return card;
    }
}
