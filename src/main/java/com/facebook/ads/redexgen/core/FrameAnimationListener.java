/*
 * Closes out one FrameAnimator run from startValue to targetValue. On cancel it hands both values
 * back to FrameAnimator.setValues with false, and on end it records SHOWN or HIDDEN. Either way,
 * the stored animator, if there is one, loses all its listeners and is cleared.
 */
package com.facebook.ads.redexgen.core;

import android.animation.Animator;

public final class FrameAnimationListener implements Animator.AnimatorListener {
    public final FrameAnimator frameAnimator;
    public final int targetValue;
    public final int startValue;

    public FrameAnimationListener(FrameAnimator frameAnimator, int targetValue, int startValue) {
        this.frameAnimator = frameAnimator;
        this.targetValue = targetValue;
        this.startValue = startValue;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        FrameAnimator.setValues(this.frameAnimator, this.startValue, this.targetValue, false);
        if (FrameAnimator.getAnimator(this.frameAnimator) != null) {
            // Stripping the stored animator's listeners on cancel keeps a later end callback from
            // it from reaching this listener.
            FrameAnimator.getAnimator(this.frameAnimator).removeAllListeners();
            FrameAnimator.setAnimator(this.frameAnimator, null);
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // The final state follows the target value: a run whose target equals the shown value ends
        // SHOWN, and any other target ends HIDDEN.
        FrameAnimator.setState(this.frameAnimator, this.targetValue == FrameAnimator.getShownValue(this.frameAnimator) ? AnimationState.SHOWN : AnimationState.HIDDEN);
        if (FrameAnimator.getAnimator(this.frameAnimator) != null) {
            FrameAnimator.getAnimator(this.frameAnimator).removeAllListeners();
            FrameAnimator.setAnimator(this.frameAnimator, null);
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }
}
