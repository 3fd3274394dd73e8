package com.facebook.ads.redexgen.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Ends the crash reporter's logging window: after the timeout it flushes the log and stops logging.
 */
public final class TimeoutTimer implements Runnable {
    public TimeoutTimer(long timeout) {
        new Handler(Looper.getMainLooper()).postDelayed(this, timeout);
    }

    @Override
    public void run() {
        CrashReporter.flushLog();
        synchronized (CrashReporter.class) {
            CrashReporter.logSink = null;
        }
    }
}
