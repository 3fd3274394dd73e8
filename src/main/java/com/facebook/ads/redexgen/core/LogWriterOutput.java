/*
 * Adapts a FlushingWriter to java.io.Writer by turning each char range into a String.
 */
package com.facebook.ads.redexgen.core;

import java.io.Writer;

/**
 * A Writer whose text goes to a FlushingWriter.
 */
public final class LogWriterOutput extends Writer {
    private final FlushingWriter out;

    public LogWriterOutput(FlushingWriter out) {
        this.out = out;
    }

    @Override
    public void write(char[] cbuf, int off, int len) {
        out.write(new String(cbuf, off, len));
    }

    @Override
    public void flush() {
        out.flush();
    }

    /**
     * Close only flushes: the FlushingWriter stays open, and later writes still reach it.
     */
    @Override
    public void close() {
        out.flush();
    }
}
