package com.facebook.ads.redexgen.core;

import android.util.Log;

/**
 * An error report for the ErrorLogger: its text and the level its sender gives it.
 */
public class ErrorReport {
    public final String text;
    public int level;

    public ErrorReport(String text) {
        this.text = text;
    }

    public ErrorReport(Throwable error) {
        this(Log.getStackTraceString(error));
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
