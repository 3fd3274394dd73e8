package com.facebook.ads.redexgen.X;

/** The video player paused. */
public final class VideoPausedEvent extends PlayerEvent {
}
