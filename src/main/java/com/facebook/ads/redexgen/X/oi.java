package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.CrashGuard;

/** The crash guard of callbacks (core/CrashGuard) under its obfuscated name. */
public final class oi {
    public static void A00(Throwable error, Object callback) {
        CrashGuard.handleThrowable(error, callback);
    }

    public static boolean A02(Object callback) {
        return CrashGuard.shouldSkip(callback);
    }
}
