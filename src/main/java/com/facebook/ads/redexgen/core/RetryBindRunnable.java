package com.facebook.ads.redexgen.core;

/** Binds to the remote service again, as the next attempt. */
public final class RetryBindRunnable extends SafeRunnable {
    private final BindingMessageHandler handler;

    public RetryBindRunnable(BindingMessageHandler handler) {
        this.handler = handler;
    }

    @Override
    protected void safeRun() {
        BindingMessageHandler.incrementConnectionAttempt(handler);
        BindingMessageHandler.startBinding(handler, BindingMessageHandler.isUsingDebugService(handler));
    }
}
