package com.facebook.ads.redexgen.core;

/** The service was bound but did not connect in time: the bind is retried, or the service is reported unavailable. */
public final class ConnectTimeoutRunnable extends SafeRunnable {
    private final BindingMessageHandler handler;

    public ConnectTimeoutRunnable(BindingMessageHandler handler) {
        this.handler = handler;
    }

    @Override
    protected void safeRun() {
        if (BindingMessageHandler.getServiceMessenger(handler) != null) {
            return;
        }
        BindingMessageHandler.getLogger(handler).logConnectTimeout(BindingMessageHandler.getConnectionAttempt(handler));
        handler.unbind();
        ServiceContext context = BindingMessageHandler.getContext(handler);
        if (!BindingMessageHandler.tryScheduleRetry(handler, ServiceConfig.isRetryEnabled(context))) {
            ServiceStatusHandler.onServiceUnavailable(context);
        }
    }
}
