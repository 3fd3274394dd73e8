package com.facebook.ads.redexgen.core;

/**
 * Keeps each line written to it, ended by a newline, in a buffer (a new one when given null).
 */
public class StringBufferWriter implements LogSink {
    public final StringBuffer buffer;

    public StringBufferWriter(StringBuffer buffer) {
        this.buffer = buffer != null ? buffer : new StringBuffer();
    }

    @Override
    public void writeLine(String line) {
        buffer.append(line).append('\n');
    }

    @Override
    public void flush() {
    }

    @Override
    public String getContents() {
        return buffer.toString();
    }

    @Override
    public void reset() {
        buffer.setLength(0);
    }

    @Override
    public String toString() {
        return getContents();
    }
}
