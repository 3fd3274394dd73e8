package com.facebook.ads.redexgen.X;

/** A subscriber of a video player's completion (VideoCompletedEvent) events. */
public abstract class CompletionSubscriber {
    public abstract void onEvent(PlayerEvent event);
}
