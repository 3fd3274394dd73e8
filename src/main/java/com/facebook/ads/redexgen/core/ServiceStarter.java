package com.facebook.ads.redexgen.core;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nullable;

public abstract class ServiceStarter {

    public static final AtomicBoolean started = new AtomicBoolean();

    @Nullable
    public static BindingMessageHandler instance;

    public static BindingMessageHandler getInstance(HttpDataSource httpDataSource) {
        if (instance == null) {
            instance = new BindingMessageHandler(httpDataSource);
        }
        return instance;
    }

    public static void startIfEnabledOnInit(HttpDataSource httpDataSource) {
        if (ServiceConfig.isStartOnInitEnabled(httpDataSource)) {
            start(httpDataSource);
        }
    }

    public static void startIfEnabledOnUse(HttpDataSource httpDataSource) {
        if (ServiceConfig.isStartOnUseEnabled(httpDataSource)) {
            start(httpDataSource);
        }
    }

    public static void start(final HttpDataSource httpDataSource) {
        if (!started.compareAndSet(false, true)) {
            return;
        }
        AdExecutors.BACKGROUND_EXECUTOR.execute(new ServiceStartRunnable(httpDataSource));
    }
}
