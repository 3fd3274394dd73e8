/*
 * Slides a view vertically between shown and hidden, with at most one ValueAnimator running.
 * Expand animates from the view's height to 0, collapse from 0 to the height, and a
 * TranslationUpdateListener applies each update. The expanding and collapsing flags stop a
 * repeated call in the same direction from restarting a run. The state, which starts as SHOWN and
 * changes only through setState, blocks a slide toward the state already reached.
 */
package com.facebook.ads.redexgen.core;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

/** A view that slides in from below and out again. */
public final class SlidingPanel {
    private final View view;
    private final long durationMs;
    private Animator animator;
    private AnimationState state = AnimationState.SHOWN;
    private boolean expanding;
    private boolean collapsing;

    public SlidingPanel(View view, long durationMs) {
        this.view = view;
        this.durationMs = durationMs;
    }

    public static View getView(SlidingPanel panel) {
        return panel.view;
    }

    public static void setState(SlidingPanel panel, AnimationState state) {
        panel.state = state;
    }

    public static void setExpanding(SlidingPanel panel, boolean expanding) {
        panel.expanding = expanding;
    }

    public static void setCollapsing(SlidingPanel panel, boolean collapsing) {
        panel.collapsing = collapsing;
    }

    public static void setAnimator(SlidingPanel panel, Animator animator) {
        panel.animator = animator;
    }

    /** The run is over: the panel can slide again. */
    public static void onAnimationFinished(SlidingPanel panel) {
        panel.expanding = false;
        panel.collapsing = false;
    }

    public AnimationState getState() {
        return state;
    }

    public void expand() {
        if (!expanding && state != AnimationState.SHOWN) {
            expanding = true;
            ViewUtils.setVisible(view);
            // If the view has not been laid out yet, its height is 0, so the slide runs from 0 to
            // 0.
            slide(view.getHeight(), 0, new ExpandListener(this));
        }
    }

    public void collapse() {
        if (!collapsing && state != AnimationState.HIDDEN) {
            collapsing = true;
            slide(0, view.getHeight(), new CollapseListener(this));
        }
    }

    private void slide(int from, int to, Animator.AnimatorListener listener) {
        if (animator != null) {
            // Cancelling the previous animator lets an expand interrupt a running collapse, or the
            // reverse.
            animator.cancel();
        }
        ValueAnimator slide = ValueAnimator.ofInt(from, to).setDuration(durationMs);
        slide.addUpdateListener(new TranslationUpdateListener(this, view));
        slide.addListener(listener);
        animator = slide;
        slide.start();
    }
}
