/*
 * Chains a delayed step to an animation: when the animator ends, a FadeOutTask built with this
 * listener is posted on the overlay's ad view.
 */
package com.facebook.ads.redexgen.core;

import com.facebook.ads.redexgen.X.*;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Schedules FadeOutTask to run two seconds after an animation ends.
 */
public final class FadeOutScheduler extends AnimatorListenerAdapter {
    public final FadeInTask fadeIn;

    public FadeOutScheduler(FadeInTask fadeIn) {
        this.fadeIn = fadeIn;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // The 2000 ms delay counts from the animation's end, not its start.
        TransientOverlay.getAdView(this.fadeIn.overlay).postDelayed(new FadeOutTask(this), 2000L);
    }
}
