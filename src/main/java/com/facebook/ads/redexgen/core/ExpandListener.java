package com.facebook.ads.redexgen.core;

import android.animation.Animator;

public final class ExpandListener implements Animator.AnimatorListener {
    public final SlidingPanel panel;

    public ExpandListener(SlidingPanel slidingPanel) {
        this.panel = slidingPanel;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        // Cancel clears the expanding flag but keeps the stored animator and the current state; the
        // listeners go, so the end that follows a cancel does not mark it SHOWN.
        animator.removeAllListeners();
        SlidingPanel.setExpanding(this.panel, false);
        SlidingPanel.onAnimationFinished(this.panel);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // The stored animator is dropped before the state turns SHOWN, and the panel is notified
        // after both.
        SlidingPanel.setAnimator(this.panel, null);
        SlidingPanel.setState(this.panel, AnimationState.SHOWN);
        SlidingPanel.onAnimationFinished(this.panel);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }
}
