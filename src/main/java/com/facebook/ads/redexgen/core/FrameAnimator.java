/*
 * Slides a view vertically between a shown and a hidden translationY offset and tracks whether it
 * is shown or hidden. show and hide both go through setValues with animation, which builds an int
 * animator and attaches a listener given both offsets. A move without animation jumps straight to
 * the target and sets the state at once. Static accessors let outside code read the shown offset
 * and swap the animator and state.
 */
package com.facebook.ads.redexgen.core;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

/** Moves a view between its hidden and shown offsets, animated or at once. */
public final class FrameAnimator {
    private final View view;
    private final int shownValue;
    private final int hiddenValue;
    private Animator animator;
    /**
     * Starts as SHOWN before any move; it changes only on a move without animation or through
     * setState.
     */
    private AnimationState state = AnimationState.SHOWN;

    public FrameAnimator(View view, int shownValue, int hiddenValue) {
        this.view = view;
        this.shownValue = shownValue;
        this.hiddenValue = hiddenValue;
    }

    public static int getShownValue(FrameAnimator frameAnimator) {
        return frameAnimator.shownValue;
    }

    public static Animator getAnimator(FrameAnimator frameAnimator) {
        return frameAnimator.animator;
    }

    public static void setAnimator(FrameAnimator frameAnimator, Animator animator) {
        frameAnimator.animator = animator;
    }

    public static void setState(FrameAnimator frameAnimator, AnimationState state) {
        frameAnimator.state = state;
    }

    /** Moves from one offset to the other: animated, or else at once to the target. */
    public static void setValues(FrameAnimator frameAnimator, int from, int to, boolean animate) {
        if (!animate) {
            frameAnimator.view.setTranslationY(to);
            // Any target other than shownValue counts as hidden.
            frameAnimator.state = to == frameAnimator.shownValue ? AnimationState.SHOWN : AnimationState.HIDDEN;
            return;
        }
        ValueAnimator move = ValueAnimator.ofInt(from, to);
        move.addUpdateListener(update -> frameAnimator.view.setTranslationY((Integer) update.getAnimatedValue()));
        move.addListener(new FrameAnimationListener(frameAnimator, to, from));
        // The new animator replaces the stored one; the state is not changed on this path.
        frameAnimator.animator = move;
        move.start();
    }

    public AnimationState getState() {
        return state;
    }

    public void show() {
        setValues(this, hiddenValue, shownValue, true);
    }

    public void hide() {
        setValues(this, shownValue, hiddenValue, true);
    }
}
