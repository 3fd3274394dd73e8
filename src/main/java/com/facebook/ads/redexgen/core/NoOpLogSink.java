package com.facebook.ads.redexgen.core;

/**
 * The crash reporter's log: keeps its lines in memory, so flush has nothing to pass on.
 */
public final class NoOpLogSink extends StringBufferWriter {
    public NoOpLogSink() {
        super(null);
    }
}
