package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.FadeOutScheduler;

/** Fades a TransientOverlay's view in; once it has, FadeOutScheduler schedules the fade out. */
public final class FadeInTask implements Runnable {
    public final TransientOverlay overlay;

    public FadeInTask(TransientOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void run() {
        TransientOverlay.getShownView(overlay).animate().alpha(1f).setListener(new FadeOutScheduler(this));
    }
}
