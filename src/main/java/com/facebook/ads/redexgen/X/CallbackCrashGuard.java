package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.CrashGuard;

/** The crash guard of callbacks (core/CrashGuard) under its obfuscated name. */
public final class CallbackCrashGuard {
    public static void handleThrowable(Throwable error, Object callback) {
        CrashGuard.handleThrowable(error, callback);
    }

    public static boolean shouldSkip(Object callback) {
        return CrashGuard.shouldSkip(callback);
    }
}
