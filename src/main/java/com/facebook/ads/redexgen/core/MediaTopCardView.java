/*
 * Ad card that stacks its call-to-action button under the media and lays the title and description
 * over the bottom edge of the media. It uses its own layout instead of the default and reports
 * itself as not interactive. The layout is fixed in buildLayout; bindData sets nothing.
 */
package com.facebook.ads.redexgen.core;

import android.view.Gravity;
import android.widget.RelativeLayout;

public final class MediaTopCardView extends AdCardView {
    /**
     * Converts 12 density-independent units to pixels once, when the class loads; at a density of
     * 2.0 this gives 24 px.
     */
    public static final int PADDING = ((int) (DensityHolder.density * 12.0f));

    @Override
    public final boolean usesDefaultLayout() {
        return false;
    }

    @Override
    public final boolean isInteractive() {
        return false;
    }

    public MediaTopCardView(AdContextWrapper contextWrapper, String adId, CardAdapter cardAdapter) {
        super(contextWrapper, true, adId, cardAdapter);
    }

    @Override
    public final void buildLayout(AdContext adContext) {
        TitleDescriptionView titleDescContainer = getTitleDescContainer();
        titleDescContainer.setAlignment(Gravity.LEFT);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Aligning the bottom edges makes the text sit over the lower part of the media rather
        // than below it.
        layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, getMediaContainer().getId());
        titleDescContainer.setLayoutParams(layoutParams);
        titleDescContainer.setPadding(PADDING, PADDING, PADDING, PADDING);
        ViewUtils.applyAdStyle(titleDescContainer, getAdContextWrapper());
        RelativeLayout.LayoutParams ctaLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        ctaLayoutParams.addRule(RelativeLayout.BELOW, getMediaContainer().getId());
        getCtaButton().setLayoutParams(ctaLayoutParams);
        // The media is added first so that the title and description, added after it, draw on top
        // of it.
        addView(getMediaContainer());
        addView(titleDescContainer);
        addView(getCtaButton());
    }

    @Override
    public final void bindData(AdContext adContext, ProductCardData data) {
    }
}
