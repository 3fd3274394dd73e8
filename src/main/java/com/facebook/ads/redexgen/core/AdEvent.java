package com.facebook.ads.redexgen.core;

/** A video ad's playback event, as its presenter's subscribers hear it. */
public abstract class AdEvent extends BaseEvent {
}
