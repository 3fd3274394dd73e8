/*
 * Counts the lines it forwards to the wrapped sink. The count never resets, so once maxLines is
 * reached every later line is dropped, while flush always passes through.
 */
package com.facebook.ads.redexgen.core;

/**
 * Passes on the first maxLines lines and drops the rest.
 */
public final class LineLimitingWriter implements LineSink {
    private final LineSink sink;
    private final int maxLines;
    private int lines;

    public LineLimitingWriter(LineSink sink, int maxLines) {
        this.sink = sink;
        this.maxLines = maxLines;
    }

    @Override
    public void writeLine(String line) {
        // With maxLines 0 or below, every line is dropped.
        if (lines < maxLines) {
            lines++;
            sink.writeLine(line);
        }
    }

    @Override
    public void flush() {
        sink.flush();
    }
}
