/*
 * Keeps one lazily created BindingMessageHandler and starts the service connection on the
 * background executor at most once per process, either on init or on first use depending on
 * configuration flags.
 */
package com.facebook.ads.redexgen.core;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nullable;

public abstract class ServiceStarter {

    /**
     * Never reset, so once set, every later start call returns at once.
     */
    public static final AtomicBoolean started = new AtomicBoolean();

    @Nullable
    public static BindingMessageHandler instance;

    /**
     * The first call's context builds the handler; later calls ignore their context.
     */
    public static BindingMessageHandler getInstance(ServiceContext context) {
        if (instance == null) {
            instance = new BindingMessageHandler(context);
        }
        return instance;
    }

    public static void startIfEnabledOnInit(ServiceContext context) {
        if (ServiceConfig.isStartOnInitEnabled(context)) {
            start(context);
        }
    }

    public static void startIfEnabledOnUse(ServiceContext context) {
        if (ServiceConfig.isStartOnUseEnabled(context)) {
            start(context);
        }
    }

    public static void start(final ServiceContext context) {
        // compareAndSet lets only the first caller through, even when several threads call start
        // at once.
        if (!started.compareAndSet(false, true)) {
            return;
        }
        AdExecutors.BACKGROUND_EXECUTOR.execute(new ServiceStartRunnable(context));
    }
}
