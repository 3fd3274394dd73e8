package com.facebook.ads.redexgen.core;

/** The paused video plays again. */
public final class ResumeEvent extends AdEvent {
}
