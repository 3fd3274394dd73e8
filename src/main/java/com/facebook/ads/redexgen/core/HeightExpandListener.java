/*
 * Closes a HeightAnimator expand. Cancel only clears the expanding flag, leaving the stored
 * animator and the state untouched, while end also clears the animator and marks the state SHOWN.
 */
package com.facebook.ads.redexgen.core;

import android.animation.Animator;

public final class HeightExpandListener implements Animator.AnimatorListener {
    public final HeightAnimator heightAnimator;

    public HeightExpandListener(HeightAnimator heightAnimator) {
        this.heightAnimator = heightAnimator;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        // The animator stays stored after a cancel, and only a completed expand releases it.
        HeightAnimator.setExpanding(this.heightAnimator, false);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        HeightAnimator.setExpanding(this.heightAnimator, false);
        HeightAnimator.setAnimator(this.heightAnimator, null);
        HeightAnimator.setState(this.heightAnimator, AnimationState.SHOWN);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }
}
