package com.facebook.ads.redexgen.core;

/** The video played to its end: it is ready to play again. */
public final class CompletionEvent extends AdEvent {
}
