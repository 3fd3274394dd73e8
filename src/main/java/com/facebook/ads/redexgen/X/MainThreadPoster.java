package com.facebook.ads.redexgen.X;

import android.os.Handler;
import android.os.Looper;

/** Runs a task on the main thread. */
public final class MainThreadPoster {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void post(Runnable task) {
        handler.post(task);
    }
}
