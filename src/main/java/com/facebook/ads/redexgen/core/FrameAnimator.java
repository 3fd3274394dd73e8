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
    private AnimationState state = AnimationState.SHOWN;

    public FrameAnimator(View view, int shownValue, int hiddenValue) {
        this.view = view;
        this.shownValue = shownValue;
        this.hiddenValue = hiddenValue;
    }

    public static int getShownValue(FrameAnimator f) {
        return f.shownValue;
    }

    public static Animator getAnimator(FrameAnimator f) {
        return f.animator;
    }

    public static void setAnimator(FrameAnimator f, Animator animator) {
        f.animator = animator;
    }

    public static void setState(FrameAnimator f, AnimationState state) {
        f.state = state;
    }

    /** Moves from one offset to the other: animated, or else at once to the target. */
    public static void setValues(FrameAnimator f, int from, int to, boolean animate) {
        if (!animate) {
            f.view.setTranslationY(to);
            f.state = to == f.shownValue ? AnimationState.SHOWN : AnimationState.HIDDEN;
            return;
        }
        ValueAnimator move = ValueAnimator.ofInt(from, to);
        move.addUpdateListener(a -> f.view.setTranslationY((Integer) a.getAnimatedValue()));
        move.addListener(new FrameAnimationListener(f, to, from));
        f.animator = move;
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
