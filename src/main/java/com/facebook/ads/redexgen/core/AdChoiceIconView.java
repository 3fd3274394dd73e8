/*
 * A horizontal LinearLayout holding one centered ImageView of the built-in ad-choice bitmap;
 * creating it also logs a shown event for the given ad type. The constructor loads the bitmap
 * before setAdChoiceIcon runs, because that method reads the field.
 */
package com.facebook.ads.redexgen.core;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Locale;

public final class AdChoiceIconView extends LinearLayout {
    public final Bitmap adChoiceIcon;

    public AdChoiceIconView(AdContext adContext, AdType adType) {
        super(adContext);
        // This must come before setAdChoiceIcon, or the image view would receive a null bitmap.
        this.adChoiceIcon = BitmapUtils.loadBitmap(BuiltInIcon.AD_CHOICE_ICON);
        adContext.getAnalyticsLogger().logShown(adType.name().toLowerCase(Locale.US));
        initLayout();
        setAdChoiceIcon(adContext);
    }

    private void initLayout() {
        // The icon sits centered inside the padding.
        setOrientation(LinearLayout.HORIZONTAL);
        setPadding(LayoutConstants.PADDING, LayoutConstants.PADDING, LayoutConstants.PADDING, LayoutConstants.PADDING);
        // With clipping off, the child may draw into the padding area instead of being cut at it.
        setClipToPadding(false);
        setGravity(Gravity.CENTER);
        ViewUtils.applyStyle(this, -859190839);
        ViewUtils.setMargins(LayoutConstants.MARGIN, this);
    }

    private void setAdChoiceIcon(AdContext adContext) {
        ImageView imageView = new ImageView(adContext);
        ViewUtils.prepareView(imageView);
        imageView.setImageBitmap(this.adChoiceIcon);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setAdjustViewBounds(true);
        // With adjustViewBounds, the width follows the bitmap's aspect ratio at the fixed ICON_SIZE
        // height.
        imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LayoutConstants.ICON_SIZE));
        addView(imageView);
    }
}
