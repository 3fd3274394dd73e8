/*
 * Wraps another LineSink: each line goes through unchanged unless it is longer than maxLength, and
 * flush is forwarded.
 */
package com.facebook.ads.redexgen.core;

/**
 * Cuts a line longer than maxLength down to its first keepLength characters.
 */
public final class TruncatingWriter implements LineSink {
    private final LineSink sink;
    private final int maxLength;
    private final int keepLength;

    public TruncatingWriter(LineSink sink, int maxLength, int keepLength) {
        this.sink = sink;
        this.maxLength = maxLength;
        this.keepLength = keepLength;
    }

    @Override
    public void writeLine(String line) {
        // With a maxLength of 100 and a keepLength of 80, a 120-character line becomes its first
        // 80 characters. A line longer than maxLength but shorter than keepLength makes substring
        // throw.
        sink.writeLine(line.length() > maxLength ? line.substring(0, keepLength) : line);
    }

    @Override
    public void flush() {
        sink.flush();
    }
}
