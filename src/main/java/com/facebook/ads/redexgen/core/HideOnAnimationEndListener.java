package com.facebook.ads.redexgen.core;

import com.facebook.ads.redexgen.X.*;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Hides a view once an animation finishes.
 */
public final class HideOnAnimationEndListener extends AnimatorListenerAdapter {
    public final TransientOverlay animated;

    public HideOnAnimationEndListener(TransientOverlay animated) {
        this.animated = animated;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Android also calls onAnimationEnd after a cancel, so the view is hidden in that case too.
        TransientOverlay.getShownView(this.animated).setVisibility(View.GONE);
    }
}
