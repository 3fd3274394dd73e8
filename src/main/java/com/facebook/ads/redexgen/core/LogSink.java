package com.facebook.ads.redexgen.core;

/**
 * A LineSink that keeps its lines: getContents reads them, reset clears them.
 */
public interface LogSink extends LineSink {
    String getContents();

    void reset();
}
