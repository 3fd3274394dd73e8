package com.facebook.ads.redexgen.X;

import android.os.Handler;
import android.os.Looper;

/** Runs a task on the main thread. */
public final class qV {
    private static final Handler A00 = new Handler(Looper.getMainLooper());

    public static void A00(Runnable task) {
        A00.post(task);
    }
}
