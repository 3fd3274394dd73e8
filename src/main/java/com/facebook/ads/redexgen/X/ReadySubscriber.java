package com.facebook.ads.redexgen.X;

/** A subscriber of a video player's ready (VideoReadyEvent) events. */
public abstract class ReadySubscriber {
    public abstract void onEvent(PlayerEvent event);
}
