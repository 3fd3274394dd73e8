package com.facebook.ads.redexgen.X;

/** The video player is prepared and can play. */
public final class VideoReadyEvent extends PlayerEvent {
}
