package com.facebook.ads.redexgen.core;

import android.animation.Animator;

/**
 * Ends a collapse. Only a finished run hides the view. A cancel leaves it visible.
 */
public final class CollapseListener implements Animator.AnimatorListener {
    public final SlidingPanel panel;

    public CollapseListener(SlidingPanel slidingPanel) {
        this.panel = slidingPanel;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        // Cancel clears the collapsing flag only. The state keeps its previous value; the listeners
        // go, so the end that follows a cancel does not hide the view.
        animator.removeAllListeners();
        SlidingPanel.setCollapsing(this.panel, false);
        SlidingPanel.onAnimationFinished(this.panel);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // The state becomes HIDDEN before the view is set gone, and the panel is notified last.
        SlidingPanel.setState(this.panel, AnimationState.HIDDEN);
        ViewUtils.setGone(SlidingPanel.getView(this.panel));
        SlidingPanel.onAnimationFinished(this.panel);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }
}
