package com.facebook.ads.redexgen.X;

import android.os.Looper;

/** Runs a task on the main thread: at once when called there, else posted to it (qV). */
public final class oh {
    public static void A00(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            qV.A00(task);
        }
    }
}
