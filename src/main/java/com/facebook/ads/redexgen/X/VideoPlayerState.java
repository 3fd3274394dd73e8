package com.facebook.ads.redexgen.X;

/** The states of a video player (SurfaceVideoPlayer). */
public enum VideoPlayerState {
    /** No video set yet. */
    A00,
    /** The video loads. */
    A01,
    /** Started, but waiting for more of the video. */
    A02,
    /** Ready to play. */
    A04,
    /** Paused by the viewer. */
    A05,
    /** Played to its end. */
    A06,
    /** Paused by the app (the screen left, audio focus lost). */
    A07,
    /** Playing. */
    A0A
}
