package com.facebook.ads.redexgen.core;

import com.facebook.ads.redexgen.X.*;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Hides a view once an animation finishes.
 */
public final class dh extends AnimatorListenerAdapter {
    public final As A00;

    public dh(As animatedAdView) {
        this.A00 = animatedAdView;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Eight is View.GONE. Android also calls onAnimationEnd after a cancel, so the view is
        // hidden in that case too.
        As.A01(this.A00).setVisibility(8);
    }
}
