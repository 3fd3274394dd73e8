package com.facebook.ads.redexgen.core;

/** The presenter's work of a timer tick, on the main thread. */
public final class MainThreadEventTask implements Runnable {
    public final MainThreadEventBridge source;

    public MainThreadEventTask(MainThreadEventBridge source) {
        this.source = source;
    }

    @Override
    public void run() {
        AdPresenter.onMainThread(source.owner);
    }
}
