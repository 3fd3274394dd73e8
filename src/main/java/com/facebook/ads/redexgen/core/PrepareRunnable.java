/*
 * Runnable that marks the ad controller ready and then reports true to its state listener. The
 * flag is set before the callback runs, and the crash guard can skip the run or absorb any
 * throwable.
 */
package com.facebook.ads.redexgen.core;

public final class PrepareRunnable implements Runnable {
    public final AdController adController;

    public PrepareRunnable(final AdController adController) {
        this.adController = adController;
    }

    @Override
    public final void run() {
        if (CrashGuard.shouldSkip(this)) {
            return;
        }
        try {
            AdController.setReady(this.adController, true);
            AdController.getStateListener(this.adController).onReadyChanged(true);
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, this);
        }
    }
}
