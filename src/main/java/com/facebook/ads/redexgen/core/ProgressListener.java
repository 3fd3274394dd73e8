/*
 * Progress callbacks with empty defaults, so implementers override only the ones they need.
 */
package com.facebook.ads.redexgen.core;

public interface ProgressListener {
    default void onProgress(long position, long bufferedPosition, long duration) {
    }

    default void onTick(long elapsed) {
    }
}
