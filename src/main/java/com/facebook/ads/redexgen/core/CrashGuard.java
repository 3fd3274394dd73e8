package com.facebook.ads.redexgen.core;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Keeps a callback that threw from running again, and logs what it threw. */
public final class CrashGuard {
    private static final Set<Object> CRASHED = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private CrashGuard() {
    }

    public static boolean shouldSkip(Object callback) {
        return CRASHED.contains(callback);
    }

    public static boolean isDisabled(Object callback) {
        return shouldSkip(callback);
    }

    public static void handleThrowable(Throwable error, Object callback) {
        CRASHED.add(callback);
        AdLogger logger = LoggerProvider.getLogger();
        if (logger != null) {
            logger.getErrorLogger().logError(callback.getClass().getSimpleName(), LogConstants.ERROR_CODE, new ErrorReport(error));
        }
    }
}
