package com.facebook.ads.redexgen.core;

/**
 * Splits written text into lines for a LineSink, flushing the sink every flushEvery lines. flush
 * passes on a trailing partial line, then flushes the sink.
 */
public final class FlushingWriter {
    private final Object lock;
    private final int flushEvery;
    private final LineSink sink;
    private final StringBuilder pending = new StringBuilder();
    private int lines;

    public FlushingWriter(Object lock, int flushEvery, LineSink sink) {
        this.lock = lock;
        this.flushEvery = flushEvery;
        this.sink = sink;
    }

    public void write(String text) {
        synchronized (lock) {
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                if (c == '\n') {
                    writePending();
                } else {
                    pending.append(c);
                }
            }
        }
    }

    private void writePending() {
        sink.writeLine(pending.toString());
        pending.setLength(0);
        if (++lines % flushEvery == 0) {
            sink.flush();
        }
    }

    public void flush() {
        synchronized (lock) {
            if (pending.length() > 0) {
                writePending();
            }
            sink.flush();
        }
    }
}
