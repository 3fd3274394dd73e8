package com.facebook.ads.redexgen.core;

/** The video started playing. */
public final class PlaybackStartEvent extends AdEvent {
}
