package com.facebook.ads.redexgen.core;

/** The video paused. */
public final class PauseEvent extends AdEvent {
}
