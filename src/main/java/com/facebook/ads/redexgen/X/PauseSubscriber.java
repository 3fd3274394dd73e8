package com.facebook.ads.redexgen.X;

/** A subscriber of a video player's pause (VideoPausedEvent) events. */
public abstract class PauseSubscriber {
    public abstract void onEvent(PlayerEvent event);
}
