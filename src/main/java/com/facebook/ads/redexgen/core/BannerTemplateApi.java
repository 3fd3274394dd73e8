/*
 * Builds a native banner ad's row of icon, title text and call-to-action button inside the given
 * NativeAdLayout, using the colours from the attributes. It then registers the layout with the ad.
 * The 50-height placement gets a smaller icon and no body text.
 */
package com.facebook.ads.redexgen.core;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

import java.util.Arrays;

/**
 * The library's native banner template: the icon, the title (and, above the smallest height, the
 * text) and the call-to-action button in a row, registered with the ad.
 */
public final class BannerTemplateApi {
    public void bind(AdContext adContext, NativeBannerAd ad, AdAttributesInternal attributes, NativeAdLayout layout) {
        InternalNativeAd internalAd = InternalNativeAd.fromApi(ad.getInternalNativeAd());
        boolean compact = internalAd.getPlacementType() == PlacementType.NATIVE_BANNER_50;
        // Sizes are dp times density, truncated. At density 2.5 the padding is 20 px, and the icon
        // is 85 px when compact and 160 px otherwise.
        int padding = (int) (8 * DensityHolder.density);
        int iconSize = (int) ((compact ? 34 : 64) * DensityHolder.density);

        LinearLayout row = new LinearLayout(adContext);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(padding, padding, padding, padding);
        row.setBackgroundColor(attributes.backgroundColor);

        ImageView icon = new ImageView(adContext);
        row.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));

        LinearLayout texts = new LinearLayout(adContext);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(padding, 0, padding, 0);
        TextView title = new TextView(adContext);
        title.setText(internalAd.getTitle());
        title.setTextColor(attributes.titleTextColor);
        title.setTextSize(16);
        title.setSingleLine();
        title.setEllipsize(TextUtils.TruncateAt.END);
        texts.addView(title);
        // The body line is left out at the compact height, so there the title sits alone in the
        // text column.
        if (!compact) {
            TextView body = new TextView(adContext);
            body.setText(internalAd.getBody());
            body.setTextColor(Color.DKGRAY);
            body.setMaxLines(2);
            texts.addView(body);
        }
        // Zero width with weight 1 makes the text column take whatever space the icon and button
        // leave.
        row.addView(texts, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));

        Button callToAction = new Button(adContext);
        callToAction.setText(internalAd.getCallToAction());
        callToAction.setTextColor(Color.WHITE);
        callToAction.setBackgroundColor(attributes.buttonColor);
        row.addView(callToAction, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        layout.addView(row, new NativeAdLayout.LayoutParams(NativeAdLayout.LayoutParams.MATCH_PARENT, NativeAdLayout.LayoutParams.MATCH_PARENT));
        // The icon goes in as the ad's icon view, and only the title, icon and button are made
        // clickable; the body text is not.
        ad.registerViewForInteraction(layout, icon, Arrays.asList(title, icon, callToAction));
    }
}
