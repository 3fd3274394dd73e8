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

    public static View getView(AlphaAnimator a) {
        return a.view;
    }

    public static boolean isTogglingVisibility(AlphaAnimator a) {
        return a.togglingVisibility;
    }

    public static ViewPropertyAnimator getAnimator(AlphaAnimator a) {
        return a.animator;
    }

    public static void setAnimator(AlphaAnimator a, ViewPropertyAnimator animator) {
        a.animator = animator;
    }

    public static void setState(AlphaAnimator a, AnimationState state) {
        a.state = state;
    }

    public AnimationState getState() {
        return state;
    }

    public void fadeOut(long durationMs) {
        if (animator != null) {
            animator.cancel();
        }
        animator = view.animate().alpha(0f).setDuration(durationMs).setListener(new FadeListener(this));
    }
}
