/*
 * Pairs a touched view with its MotionEvent, as the one value VideoPlayerView's TouchDispatcher
 * hands to each listener.
 */
package com.facebook.ads.redexgen.core;

import android.view.MotionEvent;
import android.view.View;

/** A touch on a view. */
public final class ViewTouchEvent {
    public final View view;
    public final MotionEvent motionEvent;

    public ViewTouchEvent(View view, MotionEvent motionEvent) {
        this.view = view;
        this.motionEvent = motionEvent;
    }
}
