package com.facebook.ads.redexgen.core;

/** An ad event listener that AdEventLog's implementers add and remove. */
public interface EventLogListener {
}
