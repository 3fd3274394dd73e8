/*
 * Posted by DelayedClickController.handleClick; when the delay ends, it releases the held click.
 */
package com.facebook.ads.redexgen.X;

public final class DelayedClickTask implements Runnable {
    public final DelayedClickController controller;

    public DelayedClickTask(final DelayedClickController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        // CallbackCrashGuard can skip this run outright.
        if (CallbackCrashGuard.shouldSkip(this)) {
            return;
        }
        try {
            DelayedClickController.onDelayEnded(this.controller);
        } catch (Throwable crashThrowable) {
            // Any throwable goes to the guard instead of propagating into the main looper.
            CallbackCrashGuard.handleThrowable(crashThrowable, this);
        }
    }
}
