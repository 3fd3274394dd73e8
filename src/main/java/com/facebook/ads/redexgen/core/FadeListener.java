/*
 * Finishes a fade driven by AlphaAnimator: a cancelled fade snaps the view back to fully opaque
 * and SHOWN, while a completed one marks it HIDDEN. In both cases the view's visibility changes
 * only when the animator toggles visibility. Any stored animator has its listener cleared and is
 * dropped, so this listener gets no further calls from it.
 */
package com.facebook.ads.redexgen.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class FadeListener extends AnimatorListenerAdapter {
    public final AlphaAnimator alphaAnimator;

    public FadeListener(AlphaAnimator alphaAnimator) {
        this.alphaAnimator = alphaAnimator;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        if (AlphaAnimator.isTogglingVisibility(this.alphaAnimator)) {
            ViewUtils.setVisible(AlphaAnimator.getView(this.alphaAnimator));
        }
        // Alpha is reset even when visibility is not toggled, so a cancel never leaves the view
        // half transparent.
        AlphaAnimator.getView(this.alphaAnimator).setAlpha(1.0f);
        AlphaAnimator.setState(this.alphaAnimator, AnimationState.SHOWN);
        if (AlphaAnimator.getAnimator(this.alphaAnimator) != null) {
            AlphaAnimator.getAnimator(this.alphaAnimator).setListener(null);
            AlphaAnimator.setAnimator(this.alphaAnimator, null);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        if (AlphaAnimator.isTogglingVisibility(this.alphaAnimator)) {
            ViewUtils.setGone(AlphaAnimator.getView(this.alphaAnimator));
        }
        AlphaAnimator.setState(this.alphaAnimator, AnimationState.HIDDEN);
        if (AlphaAnimator.getAnimator(this.alphaAnimator) != null) {
            AlphaAnimator.getAnimator(this.alphaAnimator).setListener(null);
            AlphaAnimator.setAnimator(this.alphaAnimator, null);
        }
    }
}
