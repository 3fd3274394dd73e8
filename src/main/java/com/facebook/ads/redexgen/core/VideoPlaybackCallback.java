package com.facebook.ads.redexgen.core;

/** Told by the player once its video is prepared. */
public interface VideoPlaybackCallback {
    void onPlaybackPrepared();
}
