package com.facebook.ads.redexgen.core;

/** An event a video player publishes on its bus. */
public abstract class BaseEvent {
}
