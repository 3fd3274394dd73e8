package com.facebook.ads.redexgen.X;

import android.os.Looper;

/** Runs a task on the main thread: at once when called there, else posted to it (MainThreadPoster). */
public final class MainThreadRunner {
    public static void runOnMainThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MainThreadPoster.post(task);
        }
    }
}
