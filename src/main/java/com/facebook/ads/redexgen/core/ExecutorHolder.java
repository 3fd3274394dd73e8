/*
 * Holds one shared single-thread executor under two names, so tasks sent through either constant
 * run one at a time, in order.
 */
package com.facebook.ads.redexgen.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The library's background thread. */
public final class ExecutorHolder {
    public static final Executor BACKGROUND_EXECUTOR = Executors.newSingleThreadExecutor();
    public static final Executor DEFAULT_EXECUTOR = BACKGROUND_EXECUTOR;

    private ExecutorHolder() {
    }
}
