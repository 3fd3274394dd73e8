package com.facebook.ads.redexgen.core;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** Records the library's own failures with their code and report. */
public final class ErrorLogger {
    public final List<ErrorReport> reports = new ArrayList<>();

    public synchronized void logError(String category, int code, ErrorReport report) {
        reports.add(report);
        Log.w("AdErrors", category + " " + code, report.error);
    }
}
