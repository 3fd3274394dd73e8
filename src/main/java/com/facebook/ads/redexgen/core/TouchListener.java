/*
 * Wraps each touch on a view in a ViewTouchEvent and sends it through the host player's touch
 * dispatcher.
 */
package com.facebook.ads.redexgen.core;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListener implements View.OnTouchListener {
    public final VideoPlayerView host;

    public TouchListener(final VideoPlayerView playerView) {
        this.host = playerView;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        VideoPlayerView.getTouchDispatcher(this.host).dispatch(new ViewTouchEvent(v, motionEvent));
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
