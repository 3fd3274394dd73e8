package com.facebook.ads.redexgen.core;

/** A video's length. */
public interface VideoDuration {
    long getDurationMillis();
}
