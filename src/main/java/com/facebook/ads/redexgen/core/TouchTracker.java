package com.facebook.ads.redexgen.core;

import android.view.MotionEvent;
import android.view.View;

import java.util.Map;

/**
 * Records the touches on an ad view (their count and the last position) for the ad's events, and
 * whether its impression is reported.
 */
public class TouchTracker {
    private int touches;
    private float lastX = -1;
    private float lastY = -1;
    private boolean started;

    public void handleTouch(AdContext adContext, MotionEvent event, View view, View target) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touches++;
            lastX = event.getX() / Math.max(1, view.getWidth());
            lastY = event.getY() / Math.max(1, view.getHeight());
        }
    }

    /** Whether the ad's impression is reported already. */
    public boolean isStarted() {
        return started;
    }

    public boolean isActive() {
        return started;
    }

    public void start() {
        started = true;
    }

    public void addParams(Map<String, String> params) {
        params.put("touches", String.valueOf(touches));
        if (lastX >= 0) {
            params.put("touch_x", String.valueOf(lastX));
            params.put("touch_y", String.valueOf(lastY));
        }
    }
}
