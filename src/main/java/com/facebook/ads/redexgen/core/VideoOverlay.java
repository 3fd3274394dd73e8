package com.facebook.ads.redexgen.core;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Gravity;
import android.widget.TextView;

/** A video ad's end card: the video's duration over the ad, centred in landscape, at the bottom in portrait. */
public final class VideoOverlay extends TextView {
    /** Holds the end card of a video ad view. */
    public static final class Host {
        private final VideoOverlay overlay;

        public Host(VideoOverlay overlay) {
            this.overlay = overlay;
        }

        public VideoOverlay getOverlay() {
            return overlay;
        }
    }

    public AdAction action;

    public VideoOverlay(Context context) {
        super(context);
        setVisibility(GONE);
    }

    public void display(String duration, int orientation, boolean animate, boolean showAction, AdAction action) {
        setText(duration);
        this.action = showAction ? action : null;
        applyOrientation(orientation);
    }

    public void applyOrientation(int orientation) {
        setGravity(orientation == Configuration.ORIENTATION_LANDSCAPE ? Gravity.CENTER : Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }
}
