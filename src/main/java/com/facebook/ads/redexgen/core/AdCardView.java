package com.facebook.ads.redexgen.core;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Map;

/**
 * A card of an ad: its media (the video ad view's thumbnail), title and text, and call-to-action
 * button, laid out by the subclass. A click on the button, the media or the texts goes to the
 * ad's handler, the button.
 */
public abstract class AdCardView extends VideoAdView implements LifecycleTarget {
    private final AdContextWrapper contextWrapper;
    private final CardAdapter cardAdapter;
    private final TitleDescriptionView titleDescContainer;
    private final boolean hasMedia;

    public AdCardView(AdContextWrapper contextWrapper, boolean hasMedia, String adId, CardAdapter cardAdapter) {
        super(contextWrapper.getAdContext());
        removeAllViews();
        this.contextWrapper = contextWrapper;
        this.cardAdapter = cardAdapter;
        this.hasMedia = hasMedia;
        this.titleDescContainer = new TitleDescriptionView(contextWrapper.getAdContext());
        getMediaContainer().setId(generateViewId());
        getMediaContainer().setScaleType(ImageView.ScaleType.CENTER_CROP);
        getMediaContainer().setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, LayoutConstants.CARD_MEDIA_HEIGHT));
        ViewUtils.removeFromParent(getCtaButton());
        setTag(adId);
    }

    /** Whether the card is the base's plain column rather than a layout of its own. */
    public boolean usesDefaultLayout() {
        return false;
    }

    /** Whether a tap anywhere on the card counts as a tap on its button. */
    public boolean isInteractive() {
        return false;
    }

    public abstract void buildLayout(AdContext adContext);

    public abstract void bindData(AdContext adContext, ProductCardData data);

    /** Builds the card and shows the data in it. */
    public final AdCardView bind(AdContext adContext, ProductCardData data) {
        buildLayout(adContext);
        titleDescContainer.setTexts(data.getTitle(), data.getBody());
        getCtaButton().setText(data.getCallToAction());
        if (hasMedia) {
            new ImageDownloadTask(getMediaContainer(), adContext).prepare().load(data.getImageUrl());
        }
        getMediaContainer().setOnClickListener(new CardMediaClickListener(getCtaButton()));
        titleDescContainer.setOnClickListener(new CardTextClickListener(getCtaButton()));
        if (isInteractive()) {
            setOnClickListener(view -> getCtaButton().performClick());
        }
        bindData(adContext, data);
        return this;
    }

    public final TitleDescriptionView getTitleDescContainer() {
        return titleDescContainer;
    }

    public final ImageView getMediaContainer() {
        return VideoAdView.getThumbnailView(this);
    }

    public final AdInteractionHandler getCtaButton() {
        return contextWrapper.getCtaButton();
    }

    public final AdContextWrapper getAdContextWrapper() {
        return contextWrapper;
    }

    /** Readies the button for a click through to the call to action. */
    public final void prepareCtaButton() {
        getCtaButton().reset();
    }

    public final void openCta() {
        prepareCtaButton();
    }

    /** The link and parameters the button's next click opens. */
    public final void setCTAInfo(CtaInfo ctaInfo, Map<String, String> extras) {
        getCtaButton().setClickUrl(ctaInfo == null ? null : ctaInfo.getUrl(), extras);
    }

    /** Width and height of one of count images in columns across mediaSize pixels, spacing apart. */
    public static int[] computeImageSize(int mediaSize, int count, int spacing, int columns) {
        int side = columns < 1 ? mediaSize : (mediaSize - spacing * (columns - 1)) / columns;
        return new int[] {side, side};
    }

    /** A load the card started has finished: the card holds nothing more for it. */
    @Override
    public void notifyDestroyed() {
    }
}
