package com.facebook.ads.redexgen.core;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Locale;

/**
 * Horizontal padded row holding a single ad-choice icon. Building it logs a shown event for the ad
 * type before any layout is set up.
 */
public final class AdChoiceIconView extends LinearLayout {
    public final Bitmap adChoiceIcon;

    public AdChoiceIconView(AdContext adContext, AdType adType) {
        super(adContext);
        this.adChoiceIcon = BitmapUtils.loadBitmap(BuiltInIcon.AD_CHOICE_ICON);
        adContext.getAnalyticsLogger().logShown(adType.name().toLowerCase(Locale.US));
        initLayout();
        setAdChoiceIcon(adContext);
    }

    private void initLayout() {
        // 0 is horizontal orientation and 17 is Gravity.CENTER, so the icon sits centered inside
        // the padding.
        setOrientation(0);
        setPadding(LayoutConstants.PADDING, LayoutConstants.PADDING, LayoutConstants.PADDING, LayoutConstants.PADDING);
        setClipToPadding(false);
        setGravity(17);
        ViewUtils.applyStyle(this, -859190839);
        ViewUtils.setMargins(LayoutConstants.MARGIN, this);
    }

    private void setAdChoiceIcon(AdContext adContext) {
        ImageView imageView = new ImageView(adContext);
        ViewUtils.prepareView(imageView);
        imageView.setImageBitmap(this.adChoiceIcon);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setAdjustViewBounds(true);
        // Width -2 is WRAP_CONTENT. With adjustViewBounds, the width follows the bitmap's aspect
        // ratio at the fixed ICON_SIZE height.
        imageView.setLayoutParams(new LinearLayout.LayoutParams(-2, LayoutConstants.ICON_SIZE));
        addView(imageView);
    }
}
