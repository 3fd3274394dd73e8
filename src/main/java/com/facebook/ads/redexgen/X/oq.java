package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.PlaybackTask;

/** A task a view runs or posts (core/PlaybackTask): its work is A07. */
public abstract class oq extends PlaybackTask {
    public abstract void A07();

    @Override
    public void execute() {
        A07();
    }
}
