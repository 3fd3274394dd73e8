package com.facebook.ads.redexgen.core;

/** The player stopped for good (an error or a timeout). */
public final class StopEvent extends AdEvent {
}
