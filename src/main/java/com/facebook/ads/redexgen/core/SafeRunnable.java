package com.facebook.ads.redexgen.core;

/** A task whose throwable is reported by CrashGuard, which then keeps it from running again. */
public abstract class SafeRunnable implements Runnable {
    protected abstract void safeRun();

    @Override
    public final void run() {
        if (CrashGuard.shouldSkip(this)) {
            return;
        }
        try {
            safeRun();
        } catch (Throwable t) {
            CrashGuard.handleThrowable(t, this);
        }
    }
}
