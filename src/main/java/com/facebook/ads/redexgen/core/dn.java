package com.facebook.ads.redexgen.core;

import com.facebook.ads.redexgen.X.*;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Schedules At to run two seconds after an animation ends.
 */
public final class dn extends AnimatorListenerAdapter {
    public final _5H A00;

    public dn(_5H adContainerHolder) {
        this.A00 = adContainerHolder;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // The delay runs from the end of the animation. A cancelled animation also reaches this
        // point, and nothing here removes the posted callback.
        As.A00(this.A00.A00).postDelayed(new At(this), 2000L);
    }
}
