package com.facebook.ads.redexgen.X;

import android.view.View;

/**
 * A view shown over an ad for a moment: it fades in (FadeInTask), stays two seconds (core/FadeOutScheduler), fades out (FadeOutTask)
 * and is hidden (core/HideOnAnimationEndListener).
 */
public class TransientOverlay {
    private final View adView;
    private final View shownView;

    public TransientOverlay(View adView, View shownView) {
        this.adView = adView;
        this.shownView = shownView;
    }

    /** The ad's view, which times the stay. */
    public static View getAdView(TransientOverlay overlay) {
        return overlay.adView;
    }

    /** The view shown. */
    public static View getShownView(TransientOverlay overlay) {
        return overlay.shownView;
    }

    public void show() {
        shownView.setAlpha(0f);
        shownView.setVisibility(View.VISIBLE);
        adView.post(new FadeInTask(this));
    }
}
