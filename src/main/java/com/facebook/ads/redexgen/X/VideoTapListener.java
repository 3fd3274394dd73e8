package com.facebook.ads.redexgen.X;

/** Hears a click on a full-screen ad's video. */
public interface VideoTapListener {
    void onVideoClicked();
}
