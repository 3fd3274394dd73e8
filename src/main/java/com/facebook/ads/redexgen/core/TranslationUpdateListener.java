/*
 * Moves the view vertically on each animation frame by setting its translationY to the animator's
 * integer value, widened to a float.
 */
package com.facebook.ads.redexgen.core;

import android.animation.ValueAnimator;
import android.view.View;

public final class TranslationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SlidingPanel panel;
    public final View view;

    public TranslationUpdateListener(SlidingPanel slidingPanel, View view) {
        this.panel = slidingPanel;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast fails unless the animator yields Integer values.
        this.view.setTranslationY(((Integer) valueAnimator.getAnimatedValue()).intValue());
    }
}
