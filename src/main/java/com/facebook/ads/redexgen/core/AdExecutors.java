package com.facebook.ads.redexgen.core;

import java.util.concurrent.Executor;

/** The library's background thread, under the name the service starter uses (ExecutorHolder's). */
public final class AdExecutors {
    public static final Executor BACKGROUND_EXECUTOR = ExecutorHolder.BACKGROUND_EXECUTOR;

    private AdExecutors() {
    }
}
