/*
 * On every animation frame, copies the animator's integer value into the view's layout height and
 * reapplies the params so the view is laid out at the new height.
 */
package com.facebook.ads.redexgen.core;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final HeightAnimator heightAnimator;

    public HeightUpdateListener(HeightAnimator heightAnimator, View view) {
        this.heightAnimator = heightAnimator;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Integer values, such as one built with ValueAnimator.ofInt, or
        // this cast fails.
        int height = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
        layoutParams.height = height;
        this.view.setLayoutParams(layoutParams);
    }
}
