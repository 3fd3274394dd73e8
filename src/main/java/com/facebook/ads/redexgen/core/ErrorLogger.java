package com.facebook.ads.redexgen.core;

import android.util.Log;

/**
 * Writes error reports to the Android log, tagged with their type, with the error code and level.
 */
public class ErrorLogger {
    public void logError(String type, int code, ErrorReport report) {
        Log.e(type, code + " " + report.level + " " + report.text);
    }

    public void report(String type, int code, ErrorReport report) {
        logError(type, code, report);
    }
}
