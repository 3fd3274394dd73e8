/*
 * Builds an AdLabelView for the bottom left of a RelativeLayout parent and gives it to the caller
 * through getView; destroy and pause pass straight through to the label.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.redexgen.core.AdLabelView;

/** The overlay's footer when it shows no credit line: the "Ad" label at the bottom left. */
public final class AdLabelFooter {
    private final AdLabelView adLabel;

    public AdLabelFooter(AdViewContext adContext, FullScreenAdConfig adConfig, AdViewFrame eventBus, AnalyticsLogger events) {
        adLabel = new AdLabelView(adContext);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        // No margin on top or right; the left margin is XViewSizes.footerMarginStart and the
        // bottom one XViewSizes.defaultPadding. These rules apply only once the label is added to
        // a RelativeLayout.
        params.setMargins(XViewSizes.footerMarginStart, 0, 0, XViewSizes.defaultPadding);
        adLabel.setLayoutParams(params);
    }

    public View getView() {
        return adLabel;
    }

    public void destroy() {
        adLabel.destroy();
    }

    public void pause() {
        adLabel.pause();
    }
}
