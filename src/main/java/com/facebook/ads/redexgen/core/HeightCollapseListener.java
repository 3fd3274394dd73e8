/*
 * Closes a HeightAnimator collapse. Both cancel and end clear the collapsing flag and, if an
 * animator is still stored, strip its listeners and clear it. Only a normal end marks the state
 * HIDDEN and sets the view gone, so a cancelled collapse leaves the view and the state as they
 * were.
 */
package com.facebook.ads.redexgen.core;

import android.animation.Animator;

public final class HeightCollapseListener implements Animator.AnimatorListener {
    public final HeightAnimator heightAnimator;

    public HeightCollapseListener(HeightAnimator heightAnimator) {
        this.heightAnimator = heightAnimator;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        HeightAnimator.setCollapsing(this.heightAnimator, false);
        if (HeightAnimator.getAnimator(this.heightAnimator) != null) {
            // The listeners are removed before the reference is dropped, so no further callback
            // from that animator reaches this listener.
            HeightAnimator.getAnimator(this.heightAnimator).removeAllListeners();
            HeightAnimator.setAnimator(this.heightAnimator, null);
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        HeightAnimator.setCollapsing(this.heightAnimator, false);
        HeightAnimator.setState(this.heightAnimator, AnimationState.HIDDEN);
        ViewUtils.setGone(HeightAnimator.getView(this.heightAnimator));
        if (HeightAnimator.getAnimator(this.heightAnimator) != null) {
            HeightAnimator.getAnimator(this.heightAnimator).removeAllListeners();
            HeightAnimator.setAnimator(this.heightAnimator, null);
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }
}
