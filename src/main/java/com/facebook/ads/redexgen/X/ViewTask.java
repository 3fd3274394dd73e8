package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.PlaybackTask;

/** A task a view runs or posts (core/PlaybackTask): its work is perform. */
public abstract class ViewTask extends PlaybackTask {
    public abstract void perform();

    @Override
    public void execute() {
        perform();
    }
}
