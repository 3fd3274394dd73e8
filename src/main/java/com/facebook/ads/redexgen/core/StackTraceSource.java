package com.facebook.ads.redexgen.core;

/**
 * A stack trace in three parts: its primary line (null when it has none), its lines and its other
 * lines.
 */
public class StackTraceSource {
    private final String primaryLine;
    private final Iterable<String> lines;
    private final Iterable<String> otherLines;

    public StackTraceSource(String primaryLine, Iterable<String> lines, Iterable<String> otherLines) {
        this.primaryLine = primaryLine;
        this.lines = lines;
        this.otherLines = otherLines;
    }

    public String getPrimaryLine() {
        return primaryLine;
    }

    public Iterable<String> getLines() {
        return lines;
    }

    public Iterable<String> getOtherLines() {
        return otherLines;
    }
}
