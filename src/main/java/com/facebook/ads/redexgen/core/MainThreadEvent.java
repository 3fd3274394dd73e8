package com.facebook.ads.redexgen.core;

/** The player's timer ticked; its work is to run on the main thread. */
public final class MainThreadEvent extends AdEvent {
}
