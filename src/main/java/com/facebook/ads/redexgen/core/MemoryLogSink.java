package com.facebook.ads.redexgen.core;

/**
 * The crash reporter's log: keeps its lines in memory, so flush has nothing to pass on.
 */
public final class MemoryLogSink extends StringBufferWriter {
    public MemoryLogSink() {
        super(null);
    }
}
