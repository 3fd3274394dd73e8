package com.facebook.ads.redexgen.X;

/** The video played to its end; its handling is moved to the main thread (RewardedVideoCompletionListener). */
public final class VideoCompletedEvent extends PlayerEvent {
}
