/*
 * Animates a view's height from its current value up to a fixed height or down to zero, over a set
 * duration. expand and collapse each start a ValueAnimator that carries a HeightUpdateListener and
 * an end listener. HeightExpandListener or HeightCollapseListener then clears the matching flag,
 * drops the animator and sets the state. The static accessors are how those listeners reach this
 * object's private fields. The state starts as SHOWN.
 */
package com.facebook.ads.redexgen.core;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

/** A view that grows to its height and shrinks away. */
public final class HeightAnimator {
    private final View view;
    private final int height;
    private final long durationMs;
    private Animator animator;
    private AnimationState state = AnimationState.SHOWN;
    private boolean expanding;
    private boolean collapsing;

    public HeightAnimator(View view, int height, long durationMs) {
        this.view = view;
        this.height = height;
        this.durationMs = durationMs;
    }

    public static View getView(HeightAnimator heightAnimator) {
        return heightAnimator.view;
    }

    public static Animator getAnimator(HeightAnimator heightAnimator) {
        return heightAnimator.animator;
    }

    public static void setAnimator(HeightAnimator heightAnimator, Animator animator) {
        heightAnimator.animator = animator;
    }

    public static void setState(HeightAnimator heightAnimator, AnimationState state) {
        heightAnimator.state = state;
    }

    public static void setExpanding(HeightAnimator heightAnimator, boolean expanding) {
        heightAnimator.expanding = expanding;
    }

    public static void setCollapsing(HeightAnimator heightAnimator, boolean collapsing) {
        heightAnimator.collapsing = collapsing;
    }

    public AnimationState getState() {
        return state;
    }

    public void expand() {
        // The flag ignores repeated expand calls while one is running, and only the expand
        // listener clears it, on end or cancel.
        if (!expanding) {
            expanding = true;
            ViewUtils.setVisible(view);
            // The run starts from the current height, so an expand that interrupts a collapse goes
            // on from where the view is, for example from 40 to a height of 200.
            animate(view.getHeight(), height, new HeightExpandListener(this));
        }
    }

    public void collapse() {
        if (!collapsing) {
            collapsing = true;
            animate(view.getHeight(), 0, new HeightCollapseListener(this));
        }
    }

    private void animate(int from, int to, Animator.AnimatorListener listener) {
        // Cancelling first runs the old animator's cancel callbacks, which clear its flag, before
        // the new animator is stored, so expand can interrupt collapse and the other way round.
        if (animator != null) {
            animator.cancel();
        }
        ValueAnimator resize = ValueAnimator.ofInt(from, to).setDuration(durationMs);
        resize.addUpdateListener(new HeightUpdateListener(this, view));
        resize.addListener(listener);
        animator = resize;
        resize.start();
    }
}
