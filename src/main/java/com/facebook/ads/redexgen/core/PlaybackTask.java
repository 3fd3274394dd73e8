package com.facebook.ads.redexgen.core;

/** A piece of work a timer or the player runs. */
public abstract class PlaybackTask implements Runnable {
    public abstract void execute();

    @Override
    public final void run() {
        execute();
    }
}
