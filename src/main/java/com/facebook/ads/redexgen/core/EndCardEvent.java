package com.facebook.ads.redexgen.core;

/** The video ad's end card is to show. */
public final class EndCardEvent extends AdEvent {
}
