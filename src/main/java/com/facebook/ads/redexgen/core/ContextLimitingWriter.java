package com.facebook.ads.redexgen.core;

/**
 * Keeps a trace to the library's own context: stack frames from other code are dropped, while the
 * exception lines and the library's frames pass.
 */
public final class ContextLimitingWriter implements LineSink {
    private final LineSink sink;

    public ContextLimitingWriter(LineSink sink) {
        this.sink = sink;
    }

    @Override
    public void writeLine(String line) {
        if (!line.trim().startsWith("at ") || StackTraces.isMarkerLine(line)) {
            sink.writeLine(line);
        }
    }

    @Override
    public void flush() {
        sink.flush();
    }
}
