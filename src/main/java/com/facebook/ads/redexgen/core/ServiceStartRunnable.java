package com.facebook.ads.redexgen.core;

/** Connects to the remote service, on the library's background thread. */
public final class ServiceStartRunnable extends SafeRunnable {
    private final ServiceContext context;

    public ServiceStartRunnable(ServiceContext context) {
        this.context = context;
    }

    @Override
    protected void safeRun() {
        ServiceStarter.getInstance(context).connect(false);
    }
}
