package com.facebook.ads.redexgen.core;

/** A check a player's owner posts (a PlaybackTask); each listener overrides what it does when it runs. */
public abstract class PlaybackCheck extends PlaybackTask {
    public void onTimeChanged() {
    }

    @Override
    public void execute() {
        onTimeChanged();
    }
}
