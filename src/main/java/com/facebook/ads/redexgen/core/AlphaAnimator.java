/*
 * Fades one view to full transparency with ViewPropertyAnimator and records an AnimationState,
 * which starts as SHOWN and changes only through setState. The static accessors give other code
 * access to the view, the visibility flag and the current animator.
 */
package com.facebook.ads.redexgen.core;

import android.view.View;
import android.view.ViewPropertyAnimator;

/** A view that fades out; toggling its visibility, it is gone once faded. */
public final class AlphaAnimator {
    private final View view;
    private final boolean togglingVisibility;
    private ViewPropertyAnimator animator;
    private AnimationState state = AnimationState.SHOWN;

    public AlphaAnimator(View view, boolean togglingVisibility) {
        this.view = view;
        this.togglingVisibility = togglingVisibility;
    }

    public static View getView(AlphaAnimator alphaAnimator) {
        return alphaAnimator.view;
    }

    public static boolean isTogglingVisibility(AlphaAnimator alphaAnimator) {
        return alphaAnimator.togglingVisibility;
    }

    public static ViewPropertyAnimator getAnimator(AlphaAnimator alphaAnimator) {
        return alphaAnimator.animator;
    }

    public static void setAnimator(AlphaAnimator alphaAnimator, ViewPropertyAnimator animator) {
        alphaAnimator.animator = animator;
    }

    public static void setState(AlphaAnimator alphaAnimator, AnimationState state) {
        alphaAnimator.state = state;
    }

    public AnimationState getState() {
        return state;
    }

    public void fadeOut(long durationMs) {
        // Cancelling the running animation first keeps two fades from driving alpha at once. The
        // new one replaces it in the field and reports to a FadeListener built on this object.
        if (animator != null) {
            animator.cancel();
        }
        animator = view.animate().alpha(0f).setDuration(durationMs).setListener(new FadeListener(this));
    }
}
